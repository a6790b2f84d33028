// Stand-in for com.mopub.mobileads.MoPubView (MoPub banner): only its ad sizes are used by the app.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public enum MoPubAdSize {
        HEIGHT_50,
        HEIGHT_250
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
