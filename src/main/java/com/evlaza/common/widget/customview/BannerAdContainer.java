package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Holds one banner or MREC ad view. Once it holds one, its height follows the banner size the
 * caller set: 0 is a 50dp banner, 1 a 90dp banner, 2 a 250dp MREC.
 */
public class BannerAdContainer extends FrameLayout {

    private static final int[] HEIGHTS_DP = {50, 90, 250};

    private int mBannerAdSize;

    public BannerAdContainer(Context context) {
        this(context, null);
    }

    public BannerAdContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBannerAdSize(int bannerAdSize) {
        mBannerAdSize = bannerAdSize;
        requestLayout();
    }

    /**
     * Makes room for an ad that has just been loaded: the previous one is dropped and the
     * container shown.
     */
    public void loadAd() {
        reset();
        setVisibility(VISIBLE);
    }

    /**
     * Drops the ad view it holds.
     */
    public void reset() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            int height = (int) (HEIGHTS_DP[mBannerAdSize] * getResources().getDisplayMetrics().density + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
