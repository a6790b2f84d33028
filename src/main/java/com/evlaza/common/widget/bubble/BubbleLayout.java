/*
 * Draws the bubble in onDraw, behind the children, as one path made of a rounded rectangle and a
 * triangle. The constructor reads the color and radius from the ShapeView attributes. It also adds
 * the arrow height to the bottom padding, so children sit inside the box and the strip below is
 * left for the arrow.
 */
package com.evlaza.common.widget.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.evlaza.common.R;

/**
 * A speech bubble around its content: a rounded box (shapeSolidColor, shapeCornerRadius) with a
 * small arrow at the middle of its bottom edge, pointing down at what it describes.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mRadius;
    private final float mArrow;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; without this line the bubble would never be
        // painted.
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        mPaint.setColor(ta.getColor(R.styleable.ShapeView_shapeSolidColor, Color.WHITE));
        mRadius = ta.getDimension(R.styleable.ShapeView_shapeCornerRadius, 0);
        ta.recycle();
        // The arrow's height and half-width are both 6dp. At density 3 that is 18px, giving a
        // triangle 36px wide and 18px tall.
        mArrow = 6 * getResources().getDisplayMetrics().density;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) mArrow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The box ends mArrow above the bottom edge. The triangle fills the gap, with its base on
        // the box's bottom and its tip at the horizontal centre of the bottom edge.
        float boxBottom = getHeight() - mArrow;
        float middle = getWidth() / 2f;
        mPath.reset();
        mPath.addRoundRect(0, 0, getWidth(), boxBottom, mRadius, mRadius, Path.Direction.CW);
        mPath.moveTo(middle - mArrow, boxBottom);
        mPath.lineTo(middle, getHeight());
        mPath.lineTo(middle + mArrow, boxBottom);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
