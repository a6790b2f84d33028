/*
 * Shows a general reward dialog configured by route arguments plus optional setters for click
 * listeners and a styled content text. bindViews applies the arguments to the views: text, colour,
 * icon, main and secondary buttons, the joy-to-cash ratio line and a spinning light. Each button
 * runs its listener, if one is set, and then dismisses the dialog. The initiative_cancel flag
 * decides whether outside touches and the back key can cancel it, and unbindViews stops the
 * animation and drops the listeners.
 */
package com.evlaza.unitygame.base;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.databinding.DialogRewardBinding;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

/**
 * 通用奖励对话框
 */
@Route(path = "/reward/fragment")
public class RewardDialogFragment extends BaseDialogFragment<NoViewModel, DialogRewardBinding> {

    @Autowired
    String content;
    @Autowired
    int content_color;
    @Autowired
    String description;
    @Autowired
    Uri icon;
    @Autowired
    int button_drawable_start;
    @Autowired
    String button_text;
    @Autowired
    String sub_button;

    @Autowired
    boolean hide_joy_radio;

    @Autowired
    boolean hide_anim;

    @Autowired
    boolean hide_close;

    /**
     * When true, the dialog can no longer be cancelled by an outside touch or the back key.
     */
    @Autowired
    boolean initiative_cancel;

    @Autowired(name = "source", required = true)
    String mSource;

    private View.OnClickListener mButtonClickListener;
    private View.OnClickListener mSubButtonClickListener;

    /**
     * Applied after content in bindViews, so it overrides the plain text when both are set.
     */
    private SpannableStringBuilder mContentSpannable;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, which is
     * why configuration comes through arguments and setters.
     */
    public RewardDialogFragment() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_reward;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return !initiative_cancel;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return !initiative_cancel;
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        mButtonClickListener = listener;
    }

    /**
     * Before binding, only the field is stored and bindViews shows it; after binding, the view is
     * updated immediately.
     */
    public void setContent(String content) {
        this.content = content;
        if (mDataBinding != null && mDataBinding.content != null) {
            mDataBinding.content.setText(content);
        }
    }

    /**
     * Read only in bindViews, so a value set after the views are bound is not shown.
     */
    public void setContentSpannable(SpannableStringBuilder contentSpannable) {
        mContentSpannable = contentSpannable;
    }

    public void setSubButtonClickListener(View.OnClickListener subButtonClickListener) {
        mSubButtonClickListener = subButtonClickListener;
    }

    @Override
    protected void bindViews(View rootView) {
        if (!TextUtils.isEmpty(content)) {
            mDataBinding.content.setText(content);
        }
        if (mContentSpannable != null) {
            mDataBinding.content.setText(mContentSpannable);
        }
        if (content_color != 0) {
            mDataBinding.content.setTextColor(content_color);
        }

        if (!TextUtils.isEmpty(description)) {
            mDataBinding.description.setText(description);
        } else {
            mDataBinding.description.setVisibility(View.GONE);
        }

        if (icon != null) {
            mDataBinding.icon.setImageURI(icon);
        }

        if (button_drawable_start != 0) {
            mDataBinding.button.setCompoundDrawablesWithIntrinsicBounds(button_drawable_start, 0, 0, 0);
        }

        // Without button text, the dash line and the whole button layout are hidden and the sub
        // button is left unconfigured.
        if (TextUtils.isEmpty(button_text)) {
            mDataBinding.dashLine.setVisibility(View.GONE);
            mDataBinding.buttonLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.button.setText(button_text);
            if (!TextUtils.isEmpty(sub_button)) {
                mDataBinding.subButton.setVisibility(View.VISIBLE);
                mDataBinding.subButton.setText(sub_button);
                // The sub button is wired only when both button_text and sub_button are present.
                listenOnClick(mDataBinding.subButton, v -> {
                    if (mSubButtonClickListener != null) {
                        mSubButtonClickListener.onClick(v);
                    }
                    safeDismiss();
                });
            } else {
                mDataBinding.subButton.setVisibility(View.GONE);
            }
        }

        if (hide_close) {
            mDataBinding.close.setVisibility(View.GONE);
        }

        // This listener is attached even when the button layout is hidden; the registered listener
        // runs before the dialog dismisses.
        listenOnClick(mDataBinding.buttonContent, v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onClick(v);
            }
            safeDismiss();
        });

        mDataBinding.joyRatio.setVisibility(hide_joy_radio ? View.GONE : View.VISIBLE);
        // The value from getJoyCashRatio() is multiplied by 100 before being formatted into
        // the ratio text.
        mDataBinding.joyRatio.setText(getString(R.string.joy_cash_ratio, String.valueOf(App.getInstance().getJoyCashRatio() * 100), App.getInstance().getCurrencySymbol()));

        if (hide_anim) {
            mDataBinding.lightAnim.setVisibility(View.GONE);
        } else {
            mDataBinding.lightAnim.setVisibility(View.VISIBLE);
            // Spins around the view's centre once every 5 seconds, with a linear speed. A repeat
            // count of -1 makes it loop until cleared. It is started through post so that it
            // begins on a later main-thread pass.
            final RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(5000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(-1);

            mDataBinding.lightAnim.post(() -> mDataBinding.lightAnim.startAnimation(rotateAnimation));
        }

        listenOnClick(mDataBinding.close, v -> safeDismiss());
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEvent("custom_dialog_impressions", mSource);
    }

    @Override
    protected void unbindViews() {
        // Stops the endless rotation and drops the caller's listeners, so they are not kept after
        // the views go away.
        mDataBinding.lightAnim.clearAnimation();

        mButtonClickListener = null;
        mSubButtonClickListener = null;
    }
}
