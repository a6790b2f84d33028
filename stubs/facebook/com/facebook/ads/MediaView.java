// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network): the frame a native ad's image or video goes in.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
