// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x): pulling the content down from its top and letting go calls the refresh listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private OnRefreshListener mRefreshListener;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This only clears the flag. SmartRefreshLayout also closes its refresh header with an
        // animation, and this stub draws no header at all.
        mRefreshing = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        View content = getChildAt(0);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && mEnableRefresh && !mRefreshing
                && content != null && !content.canScrollVertically(-1) && ev.getY() - mDownY > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        float pulled = Math.max(0, ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(Math.min(pulled, 2 * mTriggerDistance));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationY(0).start();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= mTriggerDistance && !mRefreshing) {
                    mRefreshing = true;
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
