/*
 * A FrameLayout whose constructors all end in ShapeBackground.apply with the layout attributes, so
 * an inflated or code-built instance gets the same rounded fill.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A FrameLayout on a solid rounded background (attributes of ShapeView).
 */
public class ShapedFrameLayout extends FrameLayout {

    public ShapedFrameLayout(Context context) {
        this(context, null);
    }

    public ShapedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeBackground.apply(this, attrs);
    }
}
