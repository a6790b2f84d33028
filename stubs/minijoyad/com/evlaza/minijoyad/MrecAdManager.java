// Stand-in for com.evlaza.minijoyad.MrecAdManager (the maker's ad SDK): loads MREC ad views.
package com.evlaza.minijoyad;

import android.content.Context;

import com.evlaza.minijoyad.listener.AdViewCallback;

public class MrecAdManager {
    private static final MrecAdManager INSTANCE = new MrecAdManager();

    public static MrecAdManager getInstance() {
        return INSTANCE;
    }

    public void load(Context context, AdViewCallback callback) {
        AdLoader.getInstance().loadView(context, "MREC", callback::onAdView);
    }
}
