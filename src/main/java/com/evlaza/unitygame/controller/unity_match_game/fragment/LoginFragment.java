/*
 * Hosts the login screen in the fragment stack. bindViews picks a region-specific animation, turns
 * two agreement phrases into links that open the web view activity, and wires help, guest login
 * and Facebook login. Guest login goes through the view model with the device id, Facebook login
 * is delegated to UnityMatchGameActivity, and either one pops this fragment on success. Back pops
 * the fragment for device-only users and finishes the activity for everyone else.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.common.utils.device.DeviceUtils;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.base.BaseViewModelFragment;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.databinding.FragmentLoginBinding;
import com.evlaza.unitygame.utils.DeepLinkRouter;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录 Fragment
 */
@Route(path = "/unity_match_game/login_fragment")
public class LoginFragment extends BaseViewModelFragment<UnityMatchGameViewModel, FragmentLoginBinding> {
  @Inject
  EventBus mBus;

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
  protected int getLayoutRes() {
    return R.layout.fragment_login;
  }

  @Override
  protected void bindViews(View view) {
    adaptViewByRegion();
    setUserAgreement();
    listenOnClick(mDataBinding.help, v -> {
      // Opens customer service through the deep-link router, with direct feedback requested.
      DeepLinkRouter.navigate("blockescape://customer_service?direct_feedback=true");
    });
    listenOnClick(mDataBinding.guestLogin, v -> guestLogin());
    listenOnClick(mDataBinding.facebookLogin, v -> loginWithFacebook());
  }

  private void adaptViewByRegion() {
    // 根据地区展示Lottie动画
    if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
      mDataBinding.giftLottie.setAnimation("lottie/in_gift_box.json");
    } else {
      mDataBinding.giftLottie.setAnimation("lottie/us_gift_box.json");
    }
  }

  private void setUserAgreement() {
    // Each link matches its string resource inside the userAgreement text, so both strings must
    // appear verbatim in that view's text for the links to apply.
    Link termsLink = new Link(getString(R.string.login_privacy_policy_hint_user))
        .setTextColor(Color.parseColor("#36f8ff"))
        .setUnderlined(false)
        .setBold(true)
        .setOnClickListener(clickedText -> {
          ARouter.getInstance().build("/web_view/activity")
              .greenChannel()
              .withString("url", "https://app-site.example/tos.html")
              .navigation();
        });
    Link privacyLink = new Link(getString(R.string.login_privacy_policy_hint_policy))
        .setTextColor(Color.parseColor("#36f8ff"))
        .setUnderlined(false)
        .setBold(true)
        .setOnClickListener(clickedText -> {
          ARouter.getInstance().build("/web_view/activity")
              .greenChannel()
              .withString("url", "https://app-site.example/privacy.html")
              .navigation();
        });
    LinkBuilder.on(mDataBinding.userAgreement)
        .addLink(termsLink)
        .addLink(privacyLink)
        .build();
  }

  private void guestLogin() {
    // The progress indicator is hidden on success and on failure, but only success pops the
    // fragment, so after an error the user stays here to retry.
    showProgress();
    // The device's own id, so a returning guest gets the same account back.
    addDisposable(mViewModel.loginWithDeviceId(DeviceUtils.getDeviceId())
        .subscribe(self -> {
          hideProgress();
          pop();
        }, throwable -> {
          RxErrorConsumer.DEFAULT.accept(throwable);
          hideProgress();
        }));
  }

  private void loginWithFacebook() {
    // Passes false as the first flag, where LoginDialog passes true, and pops this fragment when
    // the activity calls back.
    if (mActivity instanceof UnityMatchGameActivity) {
      ((UnityMatchGameActivity) mActivity).handleFacebookLogin(false, this::pop);
    }
  }

  private void loginWithGoogle() {
    if (mActivity instanceof UnityMatchGameActivity) {
      ((UnityMatchGameActivity) mActivity).handleGoogleLogin(false, this::pop);
    }
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    // Uses fade in and fade out both when entering and when popping.
    return new FragmentAnimator(
        com.evlaza.model.R.anim.fade_in, com.evlaza.model.R.anim.fade_out,
        com.evlaza.model.R.anim.fade_in, com.evlaza.model.R.anim.fade_out
    );
  }

  @Override
  public boolean onBackPressedSupport() {
    // Device-only users pop back to the screen below; anyone else finishes the activity. Returning
    // true consumes the back event.
    if (App.getInstance().isDeviceOnlyUser()) {
      pop();
    } else {
      mActivity.finish();
    }
    return true;
  }
}
