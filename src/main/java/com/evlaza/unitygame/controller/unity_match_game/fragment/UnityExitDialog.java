/*
 * Asks the user to confirm leaving, in a 320dp-wide dialog. Its message comes from the "content"
 * argument when that is non-empty; otherwise the layout's text stays. OK runs the action passed
 * through setExitAction, if any, and then dismisses, while cancel only dismisses. unbindViews
 * drops the action.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.utils.callback.Action;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.unitygame.databinding.DialogUnityExitBinding;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

@Route(path = "/unity_match_game/exit_dialog")
public class UnityExitDialog extends BaseDialogFragment<NoViewModel, DialogUnityExitBinding> {
    @Autowired
    String content;

    /**
     * Null means OK only closes the dialog.
     */
    private Action mExitAction;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_unity_exit;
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
        listenOnClick(mDataBinding.ok, v -> {
            // The exit action runs before the dismissal, while the dialog is still shown.
            if (mExitAction != null) {
                mExitAction.call();
            }
            safeDismiss();
        });
        if (!TextUtils.isEmpty(content)) {
            mDataBinding.content.setText(content);
        }
        listenOnClick(mDataBinding.cancel, v -> safeDismiss());
    }

    @Override
    protected void unbindViews() {
        // Cleared on unbind, so a dialog whose views are bound again needs setExitAction called
        // again.
        mExitAction = null;
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEvent("custom_dialog_impressions", "unity_exit_dialog");
    }

    /**
     * Nothing else in the dialog sets mExitAction, so the caller that shows the dialog must call
     * this for OK to do more than close it.
     */
    public void setExitAction(Action exitAction) {
        mExitAction = exitAction;
    }
}
