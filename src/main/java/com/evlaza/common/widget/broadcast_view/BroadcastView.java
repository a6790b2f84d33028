/*
 * Shows one adapter item at a time as a child view. While the view is attached and has more than
 * one item, a self-reposting runnable swaps in the next item every INTERVAL ms. restart() resets
 * everything and runs from setAdapter and from the adapter's setData. showNext() advances the
 * position modulo the count and slides both views by this view's height. When the exit animation
 * ends, the old view is parked in a recycle slot for its type, which obtainView hands back to the
 * adapter's getView.
 */
package com.evlaza.common.widget.broadcast_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A one-line ticker: every few seconds the next message of its adapter scrolls in from below
 * while the current one scrolls out at the top, looping over the messages.
 */
public class BroadcastView extends FrameLayout {

    private static final long INTERVAL = 3000;
    private static final long SCROLL_DURATION = 500;

    /**
     * Holds at most one idle view per view type; obtainView removes the entry it takes, so a
     * parked view is handed out only once.
     */
    private final SparseArray<View> mRecycled = new SparseArray<>();
    private BroadcastAdapter<Object> mAdapter;
    private View mCurrent;
    /**
     * The type of mCurrent, kept so that a view that scrolls out is filed under the type it was
     * created for.
     */
    private int mCurrentType;
    private int mPosition;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            showNext();
            // Reposts itself, so it keeps running until removeCallbacks in restart() or
            // onDetachedFromWindow().
            postDelayed(this, INTERVAL);
        }
    };

    public BroadcastView(Context context) {
        this(context, null);
    }

    public BroadcastView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroadcastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BroadcastAdapter<?> adapter) {
        mAdapter = (BroadcastAdapter<Object>) adapter;
        mAdapter.attach(this);
        restart();
    }

    void restart() {
        removeCallbacks(mNext);
        removeAllViews();
        mRecycled.clear();
        mCurrent = null;
        mPosition = 0;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        mCurrentType = mAdapter.getViewType(mAdapter.getItem(0));
        mCurrent = obtainView(mAdapter.getItem(0));
        addView(mCurrent);
        // A single item stays still. If the view is not yet attached, onAttachedToWindow starts
        // the timer instead.
        if (mAdapter.getCount() > 1 && isAttachedToWindow()) {
            postDelayed(mNext, INTERVAL);
        }
    }

    private void showNext() {
        // Wraps around; for example, with 3 items, position 2 goes to 0.
        mPosition = (mPosition + 1) % mAdapter.getCount();
        Object entity = mAdapter.getItem(mPosition);
        View next = obtainView(entity);
        View out = mCurrent;
        int outType = mCurrentType;
        addView(next);
        // The new view starts one full height below and slides up into place. At the same time the
        // old view slides the same distance out of the top, both taking SCROLL_DURATION ms.
        next.setTranslationY(getHeight());
        next.animate().translationY(0).setDuration(SCROLL_DURATION).start();
        if (out != null) {
            // The old view is removed and has its offset reset only when its animation ends, then
            // it is parked for reuse under its own type.
            out.animate().translationY(-getHeight()).setDuration(SCROLL_DURATION).withEndAction(() -> {
                removeView(out);
                out.setTranslationY(0);
                mRecycled.put(outType, out);
            }).start();
        }
        mCurrent = next;
        mCurrentType = mAdapter.getViewType(entity);
    }

    private View obtainView(Object entity) {
        int type = mAdapter.getViewType(entity);
        View reference = mRecycled.get(type);
        mRecycled.remove(type);
        return mAdapter.getView(entity, reference);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAdapter != null && mAdapter.getCount() > 1) {
            removeCallbacks(mNext);
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
