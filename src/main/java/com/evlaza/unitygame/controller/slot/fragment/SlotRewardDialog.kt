/*
 * Shows a full-screen reward dialog after a slot spin, with the won amount, a win or big-win
 * header image and a region-specific Lottie box animation. Its two fields come from route
 * arguments, and bindViews reads both with !!, so they must be set before views bind. The plain
 * button only dismisses. The ad button first hands a capped amount to a callback set through
 * setAdAction, which unbindViews clears.
 */
package com.evlaza.unitygame.controller.slot.fragment

import android.animation.Animator
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.block.escape.golden.R
import com.ishumei.smantifraud.SmAntiFraud
import com.evlaza.common.utils.RandomUtils
import com.evlaza.common.utils.callback.ResultCallback
import com.evlaza.common.utils.display.ScreenUtils
import com.evlaza.common.base.BaseDialogFragment
import com.evlaza.common.base.NoViewModel
import com.evlaza.common.widget.customview.ShapeTextView
import com.evlaza.common.widget.listener.AnimatorEndAdapter
import com.evlaza.unitygame.app.App
import com.evlaza.unitygame.databinding.DialogSlotRewardBinding
import com.evlaza.unitygame.utils.NumberFormatUtils
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger
import io.reactivex.functions.Consumer

@Route(path = "/slot/reward_dialog")
class SlotRewardDialog : BaseDialogFragment<NoViewModel, DialogSlotRewardBinding>() {

    /**
     * These argument names must match the keys the generated injector reads: jackpot_slot and
     * result_value.
     */
    @Autowired(name = "jackpot_slot", required = true) @JvmField
    var mJackpotSlot: Boolean? = null
    @Autowired(name = "result_value", required = true) @JvmField
    var mResultValue: Int? = null

    private var mAdButtonAction: ResultCallback<Int>? = null

    /**
     * Only the region code IN gets the Indian animation and cash icon; any other region, null
     * included, falls to the US assets. The ad button shows a random approximate amount: a draw of
     * 7 becomes 7 / 10f, shown as 0.7 beside the currency symbol.
     */
    private fun adaptViewByRegion() {
        // ad button text
        mDataBinding.adButton.setButtonText(activity?.getString(
          R.string.treasure_box_approximate_amount,
          App.getInstance().getCurrencySymbol(),
          (RandomUtils.randomInt(5, 10) / 10f).toString()
        ))

        // lottie & amount drawable
        if (TextUtils.equals(App.getInstance().region, "IN")) {
            // indian animation
            mDataBinding.rewardBoxLottie.setAnimation("lottie/in_reward_box.json")
            // indian amount drawable
            mDataBinding.rewardAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
              com.evlaza.model.R.drawable.ic_icon_cash_in_96_96, 0, 0, 0)
        } else {
            // us animation
            mDataBinding.rewardBoxLottie.setAnimation("lottie/us_reward_box.json")
            // us amount drawable
            mDataBinding.rewardAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
              com.evlaza.model.R.drawable.ic_icon_cash_us_96_96, 0, 0, 0)
        }
    }

    override fun getHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun bindViews(view: View) {
        adaptViewByRegion()

        // A null mResultValue throws here, before any listener is attached.
        mDataBinding.rewardAmount.text = NumberFormatUtils.formatAmountPlain(mResultValue!!.toLong())

        // After the first full play, this handler turns the animation into an endless loop of
        // frames 40 to 69.
        mDataBinding.lottie.addAnimatorListener(object : AnimatorEndAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // Listeners are removed first so this end handler cannot run again once the loop
                // is set up; playAnimation is called only when the view is not already animating.
                mDataBinding.lottie.removeAllAnimatorListeners()
                mDataBinding.lottie.setMinAndMaxFrame(40, 69)
                mDataBinding.lottie.repeatCount = LottieDrawable.INFINITE
                if (!mDataBinding.lottie.isAnimating) {
                    mDataBinding.lottie.playAnimation()
                }
            }
        })

        listenOnClick(mDataBinding.button, Consumer {
            // Both buttons report the click to SmAntiFraud, with the view id as a string, before
            // dismissing.
            SmAntiFraud.track("onClick", mDataBinding.button.id.toString(), null)
            safeDismiss()
        })

        listenOnClick(mDataBinding.adButton, Consumer {
            SmAntiFraud.track("onClick", mDataBinding.adButton.id.toString(), null)
            // The callback, if one is set, runs before safeDismiss; for example, a result of 35 is
            // passed as 50, while 20 is passed unchanged.
            if (mAdButtonAction != null) {
                // results above 20 are passed on as 50
                mAdButtonAction!!.onResult(if (mResultValue!! > 20) 50 else mResultValue!!)
            }
            safeDismiss()
        })

        if (!mJackpotSlot!!) {
            mDataBinding.topImg.setImageResource(com.evlaza.model.R.drawable.ic_slot_reward_win)
        } else {
            mDataBinding.topImg.setImageResource(com.evlaza.model.R.drawable.ic_slot_reward_big_win)
        }
    }

    /**
     * Must be set before the ad button is tapped; with no action set, the tap only dismisses.
     */
    fun setAdAction(adAction: ResultCallback<Int>) {
        mAdButtonAction = adAction
    }

    /**
     * Dropping the callback on unbind keeps an earlier action from outliving the views.
     */
    override fun unbindViews() {
        mAdButtonAction = null
    }

    override fun firebaseStatisticImpression() {
        AnalyticsLogger.logEvent("custom_dialog_impressions", "slot_reward_dialog")
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isCanceledOnBackPressed(): Boolean {
        return true
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getWindowAnimations(): Int {
        return com.evlaza.model.R.style.slide_bottom_dialog_anim
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_slot_reward
    }
}
