/*
 * Shows a rating prompt that back presses and outside taps can't dismiss, and whose close button
 * appears only after three seconds. Tapping the rating view records in Preferences that the prompt
 * was handled. On one store channel it also opens the app's store page, falling back to the web
 * page when no market app handles the link. The dialog then closes either way. Its view model
 * comes from the app-wide factory.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.databinding.DialogRateUsBinding;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dialog/rate_us")
public class RateUsDialog extends BaseDialogFragment<UnityMatchGameViewModel, DialogRateUsBinding> {

    @Inject
    EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_rate_us;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        return App.getInstance().getViewModelFactory();
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected void bindViews(View rootView) {

        // Back and outside taps are disabled, so until this 3000 ms post runs, the rating view is
        // the only way out of the dialog.
        mDataBinding.close.postDelayed(()->{
            mDataBinding.close.setVisibility(View.VISIBLE);
        },3000);
        mDataBinding.rateTitle.setText(getResources().getString(R.string.rate_us_unity_game));
        // Preset to five stars before any tap.
        mDataBinding.rateView.setUserRating(5);
        listenOnClick(mDataBinding.close, v -> safeDismiss());
        listenOnClick(mDataBinding.rateView, v -> goGp());
    }

    private void goGp() {
        // Stored before the channel check, so the flag is saved even when no store page opens.
        Preferences.putBoolean("has_show_rate_dialog", true);
        String channel =  App.getInstance().getChannel();
        // Only this channel opens the store; on any other channel the tap just saves the flag and
        // dismisses.
        if (TextUtils.equals(channel, "googleplay_lite_us_blockescape")) {
            String packageName = App.getInstance().getPackageName();
            launchGooglePlayAppDetail(packageName, "com.android.vending");
        }
        safeDismiss();
    }

    private void launchGooglePlayAppDetail(String appPackage, String marketPackage) {
        try {
            if (TextUtils.isEmpty(appPackage)) return;

                Uri marketUri = Uri.parse("market://details?id=" + appPackage);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                if (!TextUtils.isEmpty(marketPackage)) {
                    marketIntent.setPackage(marketPackage);
                }
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Needs the fragment attached; a null activity throws here and is caught below.
                if (marketIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(marketIntent);
                } else {
                    // Go webPage.
                    marketIntent.setData(
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
                    startActivity(marketIntent);
                }
        } catch (Exception | NoClassDefFoundError e) {
            // Any failure, including a missing class, is only printed, so a failed launch never
            // crashes the tap handler.
            e.printStackTrace();
        }
    }

    @Override
    protected void unbindViews() {
        mDataBinding.rateView.release();
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEvent("custom_dialog_impressions", "rate_us_dialog");
    }
}
