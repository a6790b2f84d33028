/*
 * A ConstraintLayout whose shorter constructors chain into the three-argument one. That
 * constructor hands the attributes to ShapeBackground.apply, which sets the rounded background
 * only if a shape attribute is present.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout on a solid rounded background (attributes of ShapeView).
 */
public class ShapedConstraintLayout extends ConstraintLayout {

    public ShapedConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapedConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeBackground.apply(this, attrs);
    }
}
