/*
 * A RelativeLayout whose shorter constructors chain down with a null attribute set and a zero
 * default style, so all of them reach ShapeBackground.apply; the drawable it returns is discarded.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * A RelativeLayout on a solid rounded background (attributes of ShapeView).
 */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeBackground.apply(this, attrs);
    }
}
