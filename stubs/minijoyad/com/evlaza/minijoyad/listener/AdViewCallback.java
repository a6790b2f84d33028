// Stand-in for com.evlaza.minijoyad.listener.AdViewCallback (the maker's ad SDK): a loaded native/MREC ad view, or null.
package com.evlaza.minijoyad.listener;

import android.view.View;

public interface AdViewCallback {
    void onAdView(View adView);
}
