// Stand-in for com.facebook.CallbackManager (Facebook SDK): the activity passes its results here; this stand-in's login answers without an activity result.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
