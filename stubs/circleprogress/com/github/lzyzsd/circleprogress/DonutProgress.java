// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress (circleprogress): a ring filled clockwise to progress/max, with the percentage in its middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRing = new RectF();
    private float mProgress;
    private int mMax = 100;

    /**
     * Ignores the donut_* XML attributes that the library reads, so colours, stroke widths and
     * text size are always these fixed values.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
        mUnfinishedPaint.setStrokeWidth(4 * density);
        mUnfinishedPaint.setColor(Color.rgb(204, 204, 204));
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        mFinishedPaint.setStrokeWidth(4 * density);
        mFinishedPaint.setColor(Color.rgb(66, 145, 241));
        mTextPaint.setColor(Color.rgb(66, 145, 241));
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    /** Clamped to 0..max. */
    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mFinishedPaint.getStrokeWidth() / 2;
        mRing.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mRing, mUnfinishedPaint);
        canvas.drawArc(mRing, -90, 360f * mProgress / mMax, false, mFinishedPaint);
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText((int) (100 * mProgress / mMax) + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
