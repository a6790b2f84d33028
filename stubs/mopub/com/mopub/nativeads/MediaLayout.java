// Stand-in for com.mopub.nativeads.MediaLayout (MoPub): the frame a native ad's main image or video goes in.
package com.mopub.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaLayout extends FrameLayout {
    public MediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
