/*
 * Draws five stars in a row and animates how many are lit. setUserRating first cancels any running
 * animation through release. It then runs a ValueAnimator from 0 to the rating, and each update
 * stores the count in mRating and invalidates, so onDraw paints stars below that index in COLOR_ON
 * and the rest in COLOR_OFF. onMeasure asks for 36dp stars with 8dp gaps, and onDraw fits the
 * stars into whatever size the view actually gets.
 */
package com.evlaza.common.widget.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Five stars in a row. setUserRating lights them one after another up to the rating.
 */
public class RateView extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFC107;
    private static final int COLOR_OFF = 0xFFD8D8D8;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mGap;
    private int mRating;
    private ValueAnimator mAnimator;

    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = 8 * getResources().getDisplayMetrics().density;
    }

    public void setUserRating(int rating) {
        release();
        mAnimator = ValueAnimator.ofInt(0, rating);
        // The duration is 200 ms per star, so a rating of 3 lights for 600 ms; a rating of 0 ends
        // at once with no star lit.
        mAnimator.setDuration(rating * 200L);
        mAnimator.addUpdateListener(animation -> {
            mRating = (int) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Stops the lighting animation.
     */
    public void release() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float star = 36 * getResources().getDisplayMetrics().density;
        // At density 2 a star is 72 px and a gap is 16 px, so the view asks for 5*72 + 4*16 = 424
        // px by 72 px, and resolveSize lets the parent's exact or smaller size win.
        int width = resolveSize((int) (STAR_COUNT * star + (STAR_COUNT - 1) * mGap), widthMeasureSpec);
        int height = resolveSize((int) star, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star takes the smaller of the height and its share of the width after the gaps:
        // width 500, height 72 and gap 16 give min(72, 87.2) = 72, and left = (500 - 360 - 64) / 2
        // = 38 centres the row.
        float size = Math.min(getHeight(), (getWidth() - (STAR_COUNT - 1) * mGap) / STAR_COUNT);
        float left = (getWidth() - STAR_COUNT * size - (STAR_COUNT - 1) * mGap) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(left + i * (size + mGap) + size / 2, getHeight() / 2f, size / 2);
            mPaint.setColor(i < mRating ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(mStar, mPaint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // There are ten points at 36-degree steps starting straight up; even points are the
            // outer tips and odd ones are inner corners at 40% of the radius.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
