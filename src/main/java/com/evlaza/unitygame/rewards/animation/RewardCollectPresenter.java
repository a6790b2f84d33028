/*
 * Plays a one-shot reward-collect effect over an activity's window. For reward type 1 or 2, show
 * inflates an overlay, fills its label with the matching balance, icon and sound, and picks a
 * Lottie asset. It attaches the overlay to the decor view, then starts the Lottie animation
 * together with a slide-in of the label. When the Lottie animation ends, the label slides out.
 * After that slide ends, the overlay is removed and the held activity and container references are
 * cleared by reset. Other types only clear those references.
 */
package com.evlaza.unitygame.rewards.animation;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.block.escape.golden.R;
import com.evlaza.common.widget.listener.AnimationEndAdapter;
import com.evlaza.common.widget.listener.AnimatorEndAdapter;
import com.evlaza.common.widget.feedback.RewardFeedback;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.databinding.UiRewardCollectBinding;
import com.evlaza.unitygame.utils.NumberFormatUtils;

import java.util.Arrays;

public class RewardCollectPresenter {

    private Activity activity;
    private int rewardType;
    /**
     * Assigned in show and read in slideOut's end callback, so slideOut is only reached after show
     * has set it.
     */
    private FrameLayout container;

    public RewardCollectPresenter(Activity activity, int rewardType) {
        this.rewardType = rewardType;
        this.activity = activity;
    }

    private void slideOut(UiRewardCollectBinding binding) {
        // X moves from the current spot to one parent width to the right. With a 1080 px parent,
        // the label ends 1080 px right, off screen, after 1000 ms of accelerating motion.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                binding.selfProperty.setVisibility(View.GONE);
                // Removal is skipped while the activity is finishing, but reset still runs in both
                // cases.
                if (!activity.isFinishing()) {
                    container.removeView(binding.getRoot());
                }
                reset();
            }
        });
        binding.selfProperty.startAnimation(animation);
    }

    public void show() {
        // Only types 1 and 2 pass. Any other type clears the references and returns before
        // anything is inflated.
        if (!isValidRewardType(rewardType)) {
            reset();
            return;
        }
        // Inflated with no parent and without attaching, so it can be added later to the decor
        // view with match-parent parameters.
        UiRewardCollectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ui_reward_collect, null, false);
        String lottieAsset;

        boolean isIndia = false;
        switch (rewardType) {
            case 1:
                binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(com.evlaza.model.R.drawable.ic_icon_joy_60_60, 0,
                        0, 0);
                // Type 1 shows joy_amount with digit separators next to the joy icon and plays the
                // joy collect feedback.
                binding.selfProperty.setText(NumberFormatUtils.formatWithSeparators(App.getInstance().getUserProperty().joy_amount()));
                RewardFeedback.getInstance().playJoyCollect();
                lottieAsset = "lottie/joy_collect.json";
                break;
            case 2:
                // A region equal to "IN" picks the _in asset and icon. Any other region, null
                // included, since TextUtils.equals treats null as unequal, picks the _us ones.
                isIndia = TextUtils.equals(App.getInstance().getRegion(), "IN");
                lottieAsset = isIndia ? "lottie/cash_collect_in.json" : "lottie/cash_collect_us.json";

                int drawable = isIndia ? com.evlaza.model.R.drawable.ic_icon_cash_in_60_60 : com.evlaza.model.R.drawable.ic_icon_cash_us_60_60;
                binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0,0);
                binding.selfProperty.setText(NumberFormatUtils.formatAmountPlain(App.getInstance().getUserProperty().cash_balance().balance()));

                RewardFeedback.getInstance().playCashCollect();
                break;
            default:
                lottieAsset = "";
        }

        binding.rewardLottie.setAnimation(lottieAsset);
        // A repeat count of 0 plays the animation once, so its end callback fires and starts the
        // slide-out.
        binding.rewardLottie.setRepeatCount(0);

        // The decor view is cast to FrameLayout. Show depends on the window's decor view being
        // one, or the cast fails.
        container = (FrameLayout) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(binding.getRoot(), layoutParams);
        binding.rewardLottie.addAnimatorListener(new AnimatorEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                // Clearing the listeners first makes this end handler run at most once, so
                // slideOut starts a single time.
                binding.rewardLottie.removeAllAnimatorListeners();
                binding.rewardLottie.setVisibility(View.GONE);
                slideOut(binding);
            }
        });

        // Lottie and the 1000 ms slide-in start together; the slide-out waits for the Lottie
        // animation to end.
        binding.rewardLottie.playAnimation();
        slideIn(binding);
    }

    private void reset() {
        // Drops the activity and container so the presenter holds neither once the effect is over.
        activity = null;
        container = null;
    }

    private void slideIn(UiRewardCollectBinding binding) {
        binding.selfProperty.setVisibility(View.VISIBLE);
        // X starts one parent width to the right and settles at the label's own position. With a
        // 1080 px parent it travels 1080 to 0 in 1000 ms, decelerating.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        animation.setDuration(1000);
        animation.setInterpolator(new FastOutSlowInInterpolator());
        binding.selfProperty.startAnimation(animation);
    }

    private boolean isValidRewardType(int rewardType) {
        // The int is boxed and matched against the list, so only 1 and 2 return true.
        return Arrays.asList(1, 2).contains(rewardType);
    }
}
