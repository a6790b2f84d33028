package com.evlaza.common.widget.customview;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.evlaza.common.R;

/**
 * Gives a Shape* view a solid, rounded background from its shapeSolidColor / shapeCornerRadius
 * attributes. A view with neither keeps the background its layout gave it.
 */
final class ShapeBackground {

    private ShapeBackground() {
    }

    static GradientDrawable apply(View view, AttributeSet attrs) {
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (!ta.hasValue(R.styleable.ShapeView_shapeSolidColor)
                    && !ta.hasValue(R.styleable.ShapeView_shapeCornerRadius)) {
                return null;
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ta.getColor(R.styleable.ShapeView_shapeSolidColor, Color.TRANSPARENT));
            drawable.setCornerRadius(ta.getDimension(R.styleable.ShapeView_shapeCornerRadius, 0));
            view.setBackground(drawable);
            return drawable;
        } finally {
            ta.recycle();
        }
    }
}
