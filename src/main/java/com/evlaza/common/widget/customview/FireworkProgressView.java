/*
 * updateProgress cancels any running count, reports the given value, then starts a linear
 * ValueAnimator up to mMaxProgress lasting one second per step. Each update that changes the whole
 * number calls setProgress, which stores the value, redraws and notifies the ProgressAction.
 * onDraw paints a faint full ring, then an arc from the top, clockwise, in proportion to progress
 * over max.
 */
package com.evlaza.common.widget.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A progress ring that counts up by one every second from the progress it is given to the max,
 * reporting each value to its progress action.
 */
public class FireworkProgressView extends View {

    public interface ProgressAction {
        void onProgress(int progress);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMaxProgress = 100;
    private int mProgress;
    private ProgressAction mProgressAction;
    private ValueAnimator mAnimator;

    public FireworkProgressView(Context context) {
        this(context, null);
    }

    public FireworkProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FireworkProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgressAction(ProgressAction progressAction) {
        mProgressAction = progressAction;
    }

    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }

    public boolean isAnimating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    /**
     * Shows progress and counts on from it to the max.
     */
    public void updateProgress(int progress) {
        cancelAnimation();
        setProgress(progress);
        // At or above max, no animator starts. mAnimator stays null after cancelAnimation, so
        // isAnimating() returns false.
        if (progress < mMaxProgress) {
            mAnimator = ValueAnimator.ofInt(progress, mMaxProgress);
            // For example, progress 40 of 100 gives 60 steps over 60,000 ms, so the value rises by
            // about one each second.
            mAnimator.setDuration((mMaxProgress - progress) * 1000L);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                // The animator fires every frame; this check calls setProgress only when the whole
                // number changes.
                if (value != mProgress) {
                    setProgress(value);
                }
            });
            mAnimator.start();
        }
    }

    public void cancelAnimation() {
        if (mAnimator != null) {
            // The field is cleared before cancel(), so isAnimating() already reads false while the
            // cancellation runs.
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    private void setProgress(int progress) {
        mProgress = progress;
        invalidate();
        if (mProgressAction != null) {
            mProgressAction.onProgress(progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke width so the outer edge of the ring stays inside the view.
        float inset = mPaint.getStrokeWidth() / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mPaint.setColor(0x33FFFFFF);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(0xFFFFC107);
        // Progress is clamped to max, so higher values draw a full circle. For example, 25 of 100
        // sweeps 90 degrees clockwise from -90, which is the top.
        canvas.drawArc(mOval, -90, 360f * Math.min(mProgress, mMaxProgress) / mMaxProgress, false, mPaint);
    }
}
