/*
 * Shows a 320 dp login prompt that back or an outside touch can cancel. Its single button hands
 * the Facebook login to UnityMatchGameActivity with true as the first flag and safeDismiss as the
 * callback, so the prompt closes only when the activity invokes that callback.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.databinding.DialogLoginBinding;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

@Route(path = "/unity_match_game/login_dialog")
public class LoginDialog extends BaseDialogFragment<NoViewModel, DialogLoginBinding> {
  @Override
  protected int getLayoutRes() {
    return R.layout.dialog_login;
  }

  @Override
  protected int getWidth() {
    return ScreenUtils.dpToPx(320);
  }

  @Override
  protected int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected boolean isCanceledOnBackPressed() {
    return true;
  }

  @Override
  protected boolean isCanceledOnTouchOutside() {
    return true;
  }

  @Override
  protected void bindViews(View view) {
    listenOnClick(mDataBinding.dialogFacebookLogin, (v) -> loginWithFacebook());
  }

  @Override
  protected void unbindViews() {

  }

  private void loginWithFacebook() {
    // Outside UnityMatchGameActivity the tap does nothing and the prompt stays open.
    if (getActivity() instanceof UnityMatchGameActivity) {
      ((UnityMatchGameActivity) getActivity()).handleFacebookLogin(true, this::safeDismiss);
    }
  }

  @Override
  protected void firebaseStatisticImpression() {
    AnalyticsLogger.logEvent("custom_dialog_impressions", "login_dialog");
  }
}
