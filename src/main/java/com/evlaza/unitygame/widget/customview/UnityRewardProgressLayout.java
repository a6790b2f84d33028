/*
 * Shows a track of up to five reward slots, marks which ones the score has reached, and moves an
 * indicator to the slot the score has just hit. update stores the reward list and score, then
 * refreshProgress goes through every slot and binds its image, label and tip, sets the progress
 * bar, and places the indicator. A slot counts as reached when score is at least its needScore.
 * The bar and the indicator respond only to the slot whose needScore equals score exactly, and
 * they animate unless missOrRewardNone is set.
 */
package com.evlaza.unitygame.widget.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.block.escape.golden.R;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.databinding.UiUnityRewardProgressBinding;
import com.evlaza.unitygame.utils.NumberFormatUtils;

import log.logger.Logger2;

import java.util.List;

public class UnityRewardProgressLayout extends FrameLayout {

    private UiUnityRewardProgressBinding binding;
    /**
     * Set only by update, and every refresh helper indexes into it, so none of them may run before
     * update.
     */
    private List<GameLevelReward> rewards;
    private int score;
    /**
     * Read during refresh, where it turns the bar fill and the indicator slide into instant
     * placement.
     */
    private boolean missOrRewardNone;

    public UnityRewardProgressLayout(Context context) {
        this(context, null);
    }

    public UnityRewardProgressLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnityRewardProgressLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = null;
            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.UnityRewardProgressLayout);
                ta.getResourceId(R.styleable.UnityRewardProgressLayout_unity_reward_normal, com.evlaza.model.R.drawable.ic_unity_reward_normal);
                ta.getResourceId(R.styleable.UnityRewardProgressLayout_unity_reward_box, com.evlaza.model.R.drawable.ic_unity_reward_box);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (ta != null) {
                    ta.recycle();
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the inflated layout is added as this FrameLayout's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_unity_reward_progress, this, true);
    }

    private void refreshProgress() {
        if (binding != null) {
            // Only indexes 0 to 4 have cases in bindReward and applyIndicatorPosition, so further
            // rewards get no bound view or indicator anchor.
            for (int i = 0; i < rewards.size(); i++) {
                bindReward(binding, i);
                updateProgressBar(binding, i);
                animateIndicator(binding, i);
            }

        }
    }

    private void updateProgressBar(UiUnityRewardProgressBinding binding, int position) {
        // For example, with needScores 0, 10, 20, 30, 40 and score 20, only position 2 matches:
        // the bar starts at 20 and fills to 40.
        if (score == rewards.get(position).needScore()) {
            if (!missOrRewardNone && position != 0) {
                // Each slot is worth 20 progress points, counted from slot 0.
                int unit = 20;
                int progress = (position - 1) * unit;
                binding.progressBar.setProgress(progress);
                ValueAnimator animator = ValueAnimator.ofInt(progress, progress + unit);
                animator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    binding.progressBar.setProgress(value);
                });
                // This uses the same 1500 ms as the indicator slide, so the bar and the indicator
                // arrive together.
                animator.setDuration(1500);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            } else {
                // Without animation the bar jumps straight to the slot, for example 60 for
                // position 3 and 0 for position 0.
                binding.progressBar.setProgress(position * 20);
            }
        }
    }

    /**
     * 是否错过或者没有奖励
     */
    public void setMissOrRewardNone(boolean missOrRewardNone) {
        // Only the next update reads this value, so it must be set before calling update.
        this.missOrRewardNone = missOrRewardNone;
    }

    private void bindReward(UiUnityRewardProgressBinding binding, int i) {
        switch (i) {
            case 0:
                ColorMatrix matrix = new ColorMatrix();
                // A saturation of 0 shows an unreached reward in grey, and 1 keeps its full
                // colour.
                matrix.setSaturation(isRewardReached(i) ? 1 : 0F);
                binding.reward1.setColorFilter(new ColorMatrixColorFilter(matrix));
                binding.levelLabel1.setText(String.valueOf(rewards.get(i).needScore()));
                if (rewards.get(i).isChest()) {
                    if (!isRewardReached(i)) {
                        binding.reward1Tip.setVisibility(VISIBLE);
                        // Slot 0 uses fixed bounds 500 and 2001, independent of
                        // getJoyCashRatio(), and is re-rolled on every update.
                        binding.reward1TipText.setText(getContext().getString(R.string.cash_string_formatter, App.getInstance()
                                .getCurrencySymbol(), NumberFormatUtils.formatAmountPlain(RandomUtils.randomInt(500, 2001))));
                    } else {
                        binding.reward1Tip.setVisibility(INVISIBLE);
                        binding.reward1TipText.setText(null);
                    }
                    binding.reward1.setImageResource(com.evlaza.model.R.drawable.ic_unity_reward_box);
                } else {
                    // A non-chest slot 0 that needs no score shows the default level image instead
                    // of the normal reward.
                    if (rewards.get(i).needScore() == 0) {
                        binding.reward1.setImageResource(com.evlaza.model.R.drawable.unity_level_img_default);
                    } else {
                        binding.reward1.setImageResource(com.evlaza.model.R.drawable.ic_unity_reward_normal);
                    }
                    binding.reward1Tip.setVisibility(INVISIBLE);
                    binding.reward1TipText.setText(null);
                }
                break;
            case 1:
                bindRewardItem(i, binding.reward2Tip, binding.reward2TipText, binding.reward2, binding.levelLabel2);
                break;
            case 2:
                bindRewardItem(i, binding.reward3Tip, binding.reward3TipText, binding.reward3, binding.levelLabel3);
                break;
            case 3:
                bindRewardItem(i, binding.reward4Tip, binding.reward4TipText, binding.reward4, binding.levelLabel4);
                break;
            case 4:
                bindRewardItem(i, binding.reward5Tip, binding.reward5TipText, binding.reward5, binding.levelLabel5);
                break;
        }
    }

    private void bindRewardItem(int index, BubbleLayout tip, ShapeTextView tipText, ImageView reward, TextView levelLabel) {
        ColorMatrix matrix = new ColorMatrix();
        // Slots 1 to 4 follow the same pattern as slot 0: grey until reached, and a cash tip only
        // on a chest that is not yet reached.
        matrix.setSaturation(isRewardReached(index) ? 1 : 0F);
        reward.setColorFilter(new ColorMatrixColorFilter(matrix));
        levelLabel.setText(String.valueOf(rewards.get(index).needScore()));
        if (rewards.get(index).isChest()) {
            if (!isRewardReached(index)) {
                tip.setVisibility(VISIBLE);
                // Unlike slot 0, the bounds scale with getJoyCashRatio(); for a ratio of 2 they
                // are 1000 and 4001, and a new value is drawn on every update.
                tipText.setText(getContext().getString(R.string.cash_string_formatter, App.getInstance()
                        .getCurrencySymbol(), NumberFormatUtils.formatAmountPlain(RandomUtils
                        .randomInt(500 * App.getInstance()
                        .getJoyCashRatio(), 500 * 4 * App.getInstance()
                        .getJoyCashRatio() + 1))));
            } else {
                tip.setVisibility(INVISIBLE);
                tipText.setText(null);
            }
            reward.setImageResource(com.evlaza.model.R.drawable.ic_unity_reward_box);
        } else {
            reward.setImageResource(com.evlaza.model.R.drawable.ic_unity_reward_normal);
            tip.setVisibility(INVISIBLE);
            tipText.setText(null);
        }
    }

    private boolean isRewardReached(int index) {
        Logger2.debug("size is %s,position is %s", rewards.size(), index);
        // For example, a score of 20 reaches slots needing 0, 10 or 20, but not 30.
        return score >= rewards.get(index).needScore();
    }

    public void update(List<GameLevelReward> rewards, int score) {
        this.score = score;
        this.rewards = rewards;
        // Every call rebinds all slots and restarts the matching animations from scratch.
        refreshProgress();
    }

    /**
     * Places the indicator at the reward whose score was just reached, sliding it over from the previous one.
     */
    private void animateIndicator(UiUnityRewardProgressBinding binding, int i) {
        // These params are changed in place by applyIndicatorPosition and then set back on the
        // view.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.indicator.getLayoutParams();
        if (score == rewards.get(i).needScore()) {
            // An earlier update's slide is undone, so the anchor alone places them.
            binding.indicator.setTranslationX(0);
            binding.avatar.setTranslationX(0);
            if (!missOrRewardNone && i != 0) {
                applyIndicatorPosition(binding, layoutParams, i - 1);
                // The indicator is first anchored on the previous slot, then slid 65dp toward this
                // one.
                binding.indicator.animate().translationXBy(ScreenUtils.dpToPx(getContext(), 65)).setDuration(1500).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                // The avatar gets the same slide, so it moves together with the indicator.
                binding.avatar.animate().translationXBy(ScreenUtils.dpToPx(getContext(), 65)).setDuration(1500).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            } else {
                applyIndicatorPosition(binding, layoutParams, i);
            }
        }
    }

    /**
     * Constraining both start and end to the same reward view centres the indicator horizontally
     * on that slot.
     */
    private void applyIndicatorPosition(UiUnityRewardProgressBinding binding, ConstraintLayout.LayoutParams layoutParams, int i) {
        switch (i) {
            case 0:
                layoutParams.startToStart = R.id.reward_1;
                layoutParams.endToEnd = R.id.reward_1;
                break;
            case 1:
                layoutParams.startToStart = R.id.reward_2;
                layoutParams.endToEnd = R.id.reward_2;
                break;
            case 2:
                layoutParams.startToStart = R.id.reward_3;
                layoutParams.endToEnd = R.id.reward_3;
                break;
            case 3:
                layoutParams.startToStart = R.id.reward_4;
                layoutParams.endToEnd = R.id.reward_4;
                break;
            case 4:
                layoutParams.startToStart = R.id.reward_5;
                layoutParams.endToEnd = R.id.reward_5;
                break;
        }
        // The params are reapplied so the changed constraints take effect on the next layout.
        binding.indicator.setLayoutParams(layoutParams);
    }
}
