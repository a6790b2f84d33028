// Stand-in for com.youth.banner.listener.OnBannerListener (youth banner 1.4): a click on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
