/*
 * Shows a web page whose setup comes from the fragment arguments. bindViews chooses toolbar or
 * floating back button, tints the back icon, sets up pull to refresh, progress and error display,
 * then loads the url. A file chooser request goes out through startActivityForResult.
 * onActivityResult compresses the picked file through the view model before returning its URI to
 * the web view.
 */
package com.evlaza.unitygame.controller.web_view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.widget.BaseWebView;
import com.evlaza.common.widget.share.SystemShareEvent;
import com.evlaza.unitygame.base.BaseViewModelFragment;
import com.evlaza.unitygame.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.unitygame.databinding.FragmentWebViewBinding;
import com.evlaza.unitygame.utils.ShareHelper;
import com.evlaza.unitygame.widget.ad.AdRewardRepository;
import com.google.gson.Gson;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page of "/web_view/activity"; its arguments are the activity's url, screen_mode,
 * back_icon_color and refresh_enable.
 */
@Route(path = "/web_view/fragment")
public class WebViewFragment extends BaseViewModelFragment<WebViewViewModel, FragmentWebViewBinding> {
  /**
   * onActivityResult matches this code, so results for other requests are ignored.
   */
  private static final int REQUEST_CHOOSE_FILE = 1;

  @Inject
  EventBus mBus;
  @Inject
  Gson mGson;
  @Inject
  ShareHelper mShareHelper;
  @Inject
  AdRewardRepository mAdRewardRepository;

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_web_view;
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  @Override
  protected void bindViewModel() {
    super.bindViewModel();
    mDataBinding.setViewmodel(mViewModel);
  }

  @Override
  protected void bindViews(View view) {
    // getArguments is not null-checked, so the fragment relies on the router builder supplying
    // arguments.
    Bundle args = getArguments();
    // Only "full_screen" swaps the toolbar for the floating back button. Any other value, null
    // included, keeps the toolbar.
    boolean fullScreen = TextUtils.equals(args.getString("screen_mode"), "full_screen");
    mDataBinding.toolbar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    mDataBinding.back.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
    String backIconColor = args.getString("back_icon_color");
    if (!TextUtils.isEmpty(backIconColor)) {
      mDataBinding.back.setColorFilter(Color.parseColor(backIconColor));
    }
    mDataBinding.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
    listenOnClick(mDataBinding.back, v -> mActivity.finish());

    // getBoolean returns false for an absent key, so refresh stays off unless it is asked for.
    mDataBinding.refreshView.setEnableRefresh(args.getBoolean("refresh_enable"));
    mDataBinding.refreshView.setOnRefreshListener(layout -> {
      mDataBinding.webView.reload();
      // The refresh indicator closes as soon as reload starts, not when the page finishes loading.
      layout.finishRefresh();
    });
    mDataBinding.webView.setFileChooserCallback(params ->
        startActivityForResult(params.createIntent(), REQUEST_CHOOSE_FILE));
    mDataBinding.webView.setLoadListener(new BaseWebView.LoadListener() {
      @Override
      public void onProgress(int progress) {
        mDataBinding.progress.setProgress(progress);
        // The bar shows below 100 and hides at 100; for example, it is visible at 60 and gone at
        // 100.
        mDataBinding.progress.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onError() {
        // A ViewStub inflates only once, so later errors leave the error view that is already
        // shown.
        if (!mDataBinding.errorStub.isInflated()) {
          mDataBinding.errorStub.getViewStub().inflate();
        }
      }
    });
    mDataBinding.webView.loadUrl(args.getString("url"));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REQUEST_CHOOSE_FILE) {
      return;
    }
    // For this request every path ends in onFilesChosen, with null on cancel or a missing URI, so
    // the page's file request is always answered.
    if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
      mDataBinding.webView.onFilesChosen(null);
      return;
    }
    // Only the path of the single picked URI is compressed. The resulting list becomes an array
    // for the web view, and the subscription goes to addDisposable.
    addDisposable(mViewModel.compressImage(Collections.singletonList(data.getData().getPath()))
        .subscribe(uris -> mDataBinding.webView.onFilesChosen(uris.toArray(new Uri[0])), throwable -> {
          // On failure the error is logged and the chooser is still answered with null.
          RxErrorConsumer.LOG_ERROR.accept(throwable);
          mDataBinding.webView.onFilesChosen(null);
        }));
  }

  // 网页里的 blockescape://system_share
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSystemShareEvent(SystemShareEvent event) {
    // only the page in front shares, not the pages stacked under it
    if (isResumed()) {
      mShareHelper.shareText(event.getContent());
    }
  }

  @Override
  public boolean onBackPressedSupport() {
    // Returning true consumes the back press while the page has history. Returning false leaves
    // the back press to the host.
    if (mDataBinding.webView.canGoBack()) {
      mDataBinding.webView.goBack();
      return true;
    }
    return false;
  }

  @Override
  public void onDestroyView() {
    // The web view is destroyed before the base teardown, while the binding still holds it.
    mDataBinding.webView.destroy();
    super.onDestroyView();
  }
}
