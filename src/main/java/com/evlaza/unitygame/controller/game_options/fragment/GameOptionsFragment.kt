/*
 * Shows an options overlay over its host activity. It fills in the avatar, the region-specific
 * cash and withdraw icons and a login or logout button, then ties each tap to an analytics event
 * plus a route, deep link or bus event, and finishes the activity. The login and logout choices
 * return an Intent whose "type" extra is LOGIN_BIND or LOGOUT, so the launching screen can tell
 * which account action was picked. Logout asks for confirmation first, runs the view model's
 * logout stream, and finishes the activity only when that stream completes.
 */
package com.evlaza.unitygame.controller.game_options.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.evlaza.common.helper.ImageUrlHelper
import com.evlaza.common.utils.rx.RxErrorConsumer
import com.evlaza.model.R
import com.evlaza.unitygame.app.App
import com.evlaza.unitygame.base.BaseViewModelFragment
import com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityExitDialog
import com.evlaza.unitygame.databinding.FragmentGameOptionsBinding
import com.evlaza.unitygame.utils.ClipboardUtils
import com.evlaza.unitygame.utils.DeepLinkRouter
import com.evlaza.unitygame.utils.UrlBuilder
import com.evlaza.unitygame.utils.notice.FyberOfferWallEvent
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@Route(path = "/game_options/fragment")
class GameOptionsFragment : BaseViewModelFragment<GameOptionsViewModel, FragmentGameOptionsBinding>() {
  override fun getLayoutRes(): Int {
    return com.block.escape.golden.R.layout.fragment_game_options
  }

  /**
   * Returned by getBus and used to post the offer-wall event, so it has to be injected before any
   * click arrives.
   */
  @Inject
  lateinit var mBus: EventBus

  override fun bindViews(view: View?) {
    mDataBinding.avatar.setImageURI(ImageUrlHelper.imageUri(App.getInstance().getSelf().avatar_url))

    adaptViewByRegion()
    // Device-only users see a login button that hands LOGIN_BIND back to the caller; everyone else
    // sees a red logout button.
    if (App.getInstance().isDeviceOnlyUser) {
      mDataBinding.loginButton.setText(com.block.escape.golden.R.string.login)
      mDataBinding.loginButton.setColor(Color.parseColor("#354D90"))
    } else {
      mDataBinding.loginButton.setText(com.block.escape.golden.R.string.text_logout)
      mDataBinding.loginButton.setColor(ContextCompat.getColor(mActivity, R.color.red_light))
    }

    setViewListener()
  }

  override fun bindViewModel() {
    super.bindViewModel()

    mDataBinding.viewmodel = mViewModel
  }

  override fun getBus(): EventBus {
    return mBus
  }

  override fun onLazyInitView(savedInstanceState: Bundle?) {
    super.onLazyInitView(savedInstanceState)
    // The black_transparent_70 backdrop is applied 150 ms after lazy init, so the screen first
    // appears without it.
    mDataBinding.parent.postDelayed({
      mDataBinding.parent.setBackgroundColor(resources.getColor(R.color.black_transparent_70))
    }, 150)
  }

  /**
   * Swaps to the black_transparent_1 backdrop before finishing, and returns true so no further
   * back handling runs.
   */
  override fun onBackPressedSupport(): Boolean {
    mDataBinding.parent.setBackgroundColor(resources.getColor(R.color.black_transparent_1))
    mActivity.finish()
    return true
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun adaptViewByRegion() {
    // TextUtils.equals tolerates a null region, which falls to the else branch and gets the US
    // cash icon and the PayPal label.
    if (TextUtils.equals(App.getInstance().region, "IN")) {
      mDataBinding.cashBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
          R.drawable.ic_icon_cash_in_60_60, 0, 0, 0)
      mDataBinding.withdraw.setEndDrawableTop(R.drawable.ic_label_paytm)
    } else {
      mDataBinding.cashBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
          R.drawable.ic_icon_cash_us_60_60, 0, 0, 0)
      mDataBinding.withdraw.setEndDrawableTop(R.drawable.ic_label_paypal)
    }
  }

  /**
   * In the avatar stream, buffer emits a list every two seconds or as soon as five clicks gather,
   * and only full lists of five pass. Four taps in one window and a fifth in the next therefore
   * never open the route.
   */
  private fun setViewListener() {

    // Five taps on the avatar within two seconds open the god view
    addDisposable(
        RxView.clicks(mDataBinding.avatar)
            .buffer(2, TimeUnit.SECONDS, 5).filter { it.size == 5 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              ARouter.getInstance().build("/god_view/activity").greenChannel().navigation()
            }, RxErrorConsumer.DEFAULT)
    )
    // Each option below logs its own event, leaves for its target and then finishes the host
    // activity, so the overlay closes behind it.
    listenOnClick(mDataBinding.withdraw) {
      AnalyticsLogger.onEvent("custom_option_withdraw")
      DeepLinkRouter.navigate("blockescape://bonus_cash")
      mActivity.finish()
    }

    listenOnClick(mDataBinding.joySpin) {
      AnalyticsLogger.onEvent("custom_option_joy_spin")
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", UrlBuilder.buildNewbWebUrl("/gp/wheel"))
          .navigation()
      mActivity.finish()
    }

    listenOnClick(mDataBinding.customer) {
      AnalyticsLogger.onEvent("custom_option_customer")
      DeepLinkRouter.navigate("blockescape://customer_service")
      mActivity.finish()
    }

    listenOnClick(mDataBinding.scratchCard) {
      AnalyticsLogger.onEvent("custom_option_scratchcard")
      DeepLinkRouter.navigate("blockescape://scratch_card")
      mActivity.finish()
    }

    listenOnClick(mDataBinding.offerWall) {
      AnalyticsLogger.onEvent("custom_option_offer_wall")
      mBus.post(FyberOfferWallEvent())
      mActivity.finish()
    }

    listenOnClick(mDataBinding.inviteCode) {
      AnalyticsLogger.onEvent("custom_option_invite_code")
      ARouter.getInstance().build("/invite/activity")
          .withBoolean("input_invite_code", true).withBoolean("can_skip", false)
          .navigation()
      mActivity.finish()
    }

    // A tap on the parent view dismisses the overlay the same way a back press does.
    listenOnClick(mDataBinding.parent) {
      mDataBinding.parent.setBackgroundColor(resources.getColor(R.color.black_transparent_1))
      mActivity.finish()
    }

    listenOnClick(mDataBinding.loginButton) {
      // The user state is checked again at tap time rather than taken from the label set in
      // bindViews.
      if (App.getInstance().isDeviceOnlyUser) {
        val result = Intent()
        result.putExtra("type", LOGIN_BIND)
        mActivity.setResult(Activity.RESULT_OK, result)
        mActivity.finish()
      } else {
        // The navigation result is cast to UnityExitDialog, so this route must resolve to that
        // type or the cast throws.
        val exitDialog = ARouter.getInstance().build("/unity_match_game/exit_dialog")
            .withString("content", mActivity.getString(com.block.escape.golden.R.string.text_logout_confirm))
            .navigation() as UnityExitDialog
        exitDialog.setExitAction { deleteToken() }
        showDialog(exitDialog)
      }
    }

    listenOnClick(mDataBinding.copyCode) {
      AnalyticsLogger.onEvent("custom_option_copy_invite_code")
      // Keeps the text before the first space, so "AB12 copy" yields "AB12", and text with no
      // space is copied whole. An empty result is not copied.
      var inviteCode = mDataBinding.copyCode.text.toString().substringBefore(" ")
      if (!TextUtils.isEmpty(inviteCode)) {
        ClipboardUtils.copyToClipboard(mActivity, inviteCode)
      }
    }
  }

  /**
   * On completion it hides progress and returns LOGOUT to the caller. On error it only logs and
   * hides progress, leaving the overlay open.
   */
  private fun deleteToken() {
    showProgress()
    addDisposable(mViewModel.logout().subscribe(Action {
      hideProgress()
      val result = Intent()
      result.putExtra("type", LOGOUT)
      mActivity.setResult(Activity.RESULT_OK, result)
      mActivity.finish()
    }, Consumer {
      RxErrorConsumer.LOG_ERROR.accept(it)
      hideProgress()
    }))
  }

  /**
   * Values of the "type" result extra that the launching activity reads.
   */
  companion object {
    const val LOGOUT = 1
    const val LOGIN_BIND = 2

  }
}
