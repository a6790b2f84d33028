/*
 * A text view that takes its rounded fill from ShapeBackground.apply and keeps the returned
 * drawable in mShape so setColor can recolour it later. The two-argument constructor passes the
 * platform textViewStyle so default text styling still applies.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a solid rounded background (attributes of ShapeView).
 */
public class ShapeTextView extends AppCompatTextView {

    private GradientDrawable mShape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShape = ShapeBackground.apply(this, attrs);
    }

    /**
     * Changes the fill colour, keeping the corner radius.
     */
    public void setColor(@ColorInt int color) {
        // When the layout gave no shape attributes, apply returned null, so a new drawable without
        // a corner radius replaces the layout's background.
        if (mShape == null) {
            mShape = new GradientDrawable();
            setBackground(mShape);
        }
        mShape.setColor(color);
    }
}
