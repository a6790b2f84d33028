/*
 * Shows a 320dp-wide dialog that explains the lucky bag rule. The title gives the steps left
 * before the reward, taken as mMaxProgress minus the progress saved under "lucky_bag_progress" in
 * Preferences. The body states the total from mMaxProgress, which ARouter fills from the
 * "max_progress" argument. The close button dismisses the dialog, and each impression is logged to
 * analytics under the dialog's own name.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.databinding.DialogLuckyBagRuleBinding;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

@Route(path = "/main/lucky_bag_rule_dialog")
public class LuckyBagRuleDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagRuleBinding> {
    /**
     * Stays at the int default of 0 unless ARouter injects the "max_progress" argument.
     */
    @Autowired(name = "max_progress")
    int mMaxProgress;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_lucky_bag_rule;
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
    protected void bindViews(View rootView) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());

        // Reads 0 when nothing is saved, so the title then shows the full total; for example, max
        // 10 and saved 3 give a title of 7.
        int cur_progress = Preferences.getInt("lucky_bag_progress", 0);
        // Title shows how many steps are left until the reward
        mDataBinding.title.setText(getString(R.string.lucky_bag_reward_title, String.valueOf(mMaxProgress - cur_progress)));
        mDataBinding.content.setText(getString(R.string.lucky_bag_rule, String.valueOf(mMaxProgress)));
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEvent("custom_dialog_impressions", "lucky_bag_rule_dialog");
    }
}
