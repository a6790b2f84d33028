// Stand-in for com.evlaza.minijoyad.listener.AdLoadCallback (the maker's ad SDK): a loaded MREC ad view, or null.
package com.evlaza.minijoyad.listener;

import android.view.View;

public interface AdLoadCallback {
    void onAdLoaded(View adView);
}
