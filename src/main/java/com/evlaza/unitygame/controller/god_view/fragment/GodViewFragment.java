/*
 * Test and diagnostics screen that lets a tester copy identifiers to the clipboard and read
 * version, CPU and push-token state. It also fires each ad format into the shared adContainer.
 * Identifiers come from App, Preferences, Firebase and the advertising-id helper, and lookups that
 * block run on RxJava io threads. Their results come back on the main thread, and the
 * subscriptions are handed to addDisposable. Banner and MREC tests share one lazily built
 * AdBannerCompat, which unbindViews destroys. Debug builds also get device-info copy, log sharing
 * and a region override that restarts the app.
 */
package com.evlaza.unitygame.controller.god_view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.evlaza.common.utils.device.DeviceUtils;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.utils.toast.ToastUtils;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.minijoyad.AdLoader;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.app.di.AppBuildConfig;
import com.evlaza.unitygame.base.BaseViewModelFragment;
import com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.databinding.FragmentGodViewBinding;
import com.evlaza.unitygame.utils.AdTracker;
import com.evlaza.unitygame.utils.AdvertisingIdUtils;
import com.evlaza.unitygame.utils.ClipboardUtils;
import com.evlaza.unitygame.utils.DeviceInfoHelper;
import com.evlaza.unitygame.widget.ad.AdBannerCompat;
import com.mopub.mobileads.MoPubView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@Route(path = "/god_view/fragment")
public class GodViewFragment extends BaseViewModelFragment<GodViewViewModel, FragmentGodViewBinding> {
    /**
     * Filled in by GodViewFragment_MembersInjector and handed to the base class through getBus.
     */
    @Inject EventBus mBus;
    /**
     * Created on the first banner or MREC test tap and reused by both. unbindViews destroys and
     * nulls it, so a later tap builds a fresh instance.
     */
    private AdBannerCompat mAdBannerCompat;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_god_view;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The layout reads the view model through this binding variable, set after the base
        // bindViewModel runs.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View rootView) {
        mDataBinding.toolbar.setNavigationOnClickListener(v -> mActivity.finish());

        // The row shows the text "true" or "false" for the stored flag, which defaults to false.
        // The copy handler is attached only when the flag is true, so on false a tap does nothing.
        boolean isPushTokenReady = Preferences.getBoolean("fcm_message_token_upload", false);
        mDataBinding.pushToken.setContentText(String.valueOf(isPushTokenReady));
        if (isPushTokenReady) {
            listenOnClick(mDataBinding.pushToken, v -> copyPushToken());
        }

        listenOnClick(mDataBinding.versionInfo, v -> {
            LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
            builder.setMessage(getVersionInfo());
            builder.setPositiveButton(R.string.text_i_known);
            builder.show();
        });
        listenOnClick(mDataBinding.uid, v -> {
            ClipboardUtils.copyToClipboard(mActivity, String.valueOf(App.getInstance().getUid()));
            ToastUtils.show(R.string.copy_success);
        });
        listenOnClick(mDataBinding.userId, v -> {
            ClipboardUtils.copyToClipboard(mActivity, String.valueOf(App.getInstance().getSelf().getId()));
            ToastUtils.show(R.string.copy_success);
        });
        listenOnClick(mDataBinding.aaid, v -> copyAdvertisingId());

        // These rows are made visible and get click handlers only when AppBuildConfig.DEBUG is
        // set. Other builds never touch them here.
        if (AppBuildConfig.DEBUG) {
            mDataBinding.umengDevice.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.umengDevice, v -> {
                String deviceInfo = DeviceInfoHelper.getDeviceInfo(mActivity);
                ClipboardUtils.copyToClipboard(mActivity, deviceInfo);
                ToastUtils.show(R.string.copy_success);
            });
            mDataBinding.shareAppLog.setVisibility(View.VISIBLE);
            // The log is read from app_log_file.log under the "EvlaZa" external files directory.
            listenOnClick(mDataBinding.shareAppLog, v -> shareAppLog(new File(mActivity.getExternalFilesDir("EvlaZa") + File.separator + "app_log_file.log")));

            mDataBinding.testDeviceCountry.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.testDeviceCountry, v -> {
                LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
                builder.setItems(R.array.test_device_country);
                // Item 0 starts checked. The picked item's text is stored under "dev_set_region"
                // before the restart below.
                builder.setSingleChoiceItems(0, (dialog, itemView, position, text) -> {
                    Preferences.putString("dev_set_region", text.toString());
                    // 清空App 重新启动
                    Intent intent = new Intent(mActivity, UnityMatchGameActivity.class);
                    // NEW_TASK plus CLEAR_TASK empties the current task, so the relaunched
                    // UnityMatchGameActivity is the only screen left. Finishing this activity and
                    // using the fade transition completes the swap.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent);
                    mActivity.finish();
                    mActivity.overridePendingTransition(com.evlaza.model.R.anim.fade_in, com.evlaza.model.R.anim.fade_out);
                    return true;
                });
                builder.show();
            });
        }

        listenOnClick(mDataBinding.instanceId, v -> copyInstanceId());

        // Shows the raw value of the system property "ro.product.cpu.abilist64" as the CPU row
        // text.
        mDataBinding.cpu.setContentText(DeviceUtils.getSystemProperty("ro.product.cpu.abilist64"));
        listenOnClick(mDataBinding.bannerTest, v -> {
            if (mAdBannerCompat == null) {
                mAdBannerCompat = new AdBannerCompat(mActivity);
            }
            // The container is cleared and sized with 0 before each show, so repeated taps replace
            // the previous test ad instead of stacking ads.
            mDataBinding.adContainer.removeAllViews();
            mDataBinding.adContainer.setBannerAdSize(0);
            mAdBannerCompat.setAdTypes(new String[]{"BANNER_MOPUB_TYPE", "BANNER_OFFER_WALL_TYPE", "BANNER_OFFICIAL_TYPE"});
            mAdBannerCompat.show(mDataBinding.adContainer, "god test");
        });

        listenOnClick(mDataBinding.nativeBannerTest,
            v -> AdLoader.getInstance().loadNativeBanner(mActivity, (adView) -> {
                mDataBinding.adContainer.setBannerAdSize(0);
                mDataBinding.adContainer.removeAllViews();
                if (adView != null) {
                    AdTracker.trackPlayNativeBannerAd("god test");
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    mDataBinding.adContainer.addView(adView, params);
                } else {
                    ToastUtils.showDebug("show native banner failed");
                }
            }));

        listenOnClick(mDataBinding.nativeMrecTest,
            v -> AdLoader.getInstance().loadNativeMrec(mActivity, adView -> {
                // Same flow as the native banner test, but the container is sized with 2, the
                // value the MREC paths also pass.
                mDataBinding.adContainer.setBannerAdSize(2);
                mDataBinding.adContainer.removeAllViews();
                if (adView != null) {
                    AdTracker.trackPlayNativeMrecAd("god test");
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    mDataBinding.adContainer.addView(adView, params);
                } else {
                    ToastUtils.showDebug("show native banner failed");
                }
            }));

        listenOnClick(mDataBinding.mrecTest, v -> {
            if (mAdBannerCompat == null) {
                mAdBannerCompat = new AdBannerCompat(mActivity);
            }
            mDataBinding.adContainer.setBannerAdSize(2);
            mDataBinding.adContainer.removeAllViews();
            // Reuses the shared AdBannerCompat with MoPub's 250-high size and no explicit ad type
            // list.
            mAdBannerCompat.show(mDataBinding.adContainer, MoPubView.MoPubAdSize.HEIGHT_250, "god test");
        });

        listenOnClick(mDataBinding.rewardedVideoTest,
                v -> AdLoader.getInstance().showRewardedVideo("test", new GodViewRewardVideoListener(GodViewFragment.this))
        );

        listenOnClick(mDataBinding.interstitialTest,
                v -> AdLoader.getInstance().showInterstitial("test interstitial", new GodViewInterstitialListener(GodViewFragment.this))
        );

        listenOnClick(mDataBinding.dokit,
                v -> com.didichuxing.doraemonkit.DoraemonKit.showToolPanel()
        );
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    private void copyInstanceId() {
        // Registering the listener with mActivity ties it to that activity's lifecycle. The token
        // is copied only when the task succeeds, has a result and the token is non-empty. Any
        // other outcome does nothing silently.
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(mActivity, task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    String instanceId = task.getResult().getToken();
                    if (!TextUtils.isEmpty(instanceId)) {
                        ClipboardUtils.copyToClipboard(mActivity, instanceId);
                        ToastUtils.show(R.string.copy_success);
                    }
                }
            });
    }

    /**
     * The token lookup runs on an io thread and the result is delivered on the main thread for
     * clipboard and toast work. If the callable returns null, RxJava signals an error instead of a
     * value, so the case goes to the error consumer and never reaches the empty check.
     */
    private void copyPushToken() {
        // Registered through addDisposable, and errors go to the shared
        // RxErrorConsumer.DEFAULT.
        addDisposable(Single.fromCallable(() -> FirebaseInstanceId.getInstance().getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(token -> {
                if (!TextUtils.isEmpty(token)) {
                    ClipboardUtils.copyToClipboard(mActivity, token);
                    ToastUtils.show(R.string.copy_success);
                }
            }, RxErrorConsumer.DEFAULT));
    }

    private String getVersionInfo() {
        // Everything before the channel is a fixed literal; only the channel is read at runtime.
        return "ProductFlavors/production BuildTypes/release VersionName/1.1.1 VersionCode/6 Channel/"
            + App.getInstance().getChannel();
    }

    private void copyAdvertisingId() {
        // The lookup runs off the main thread. A null id makes fromCallable signal an error, so
        // only a non-null id reaches the clipboard, and no toast follows the copy.
        addDisposable(Observable.fromCallable(() -> AdvertisingIdUtils.getAdvertisingId(mActivity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((advertisingId) -> {
                ClipboardUtils.copyToClipboard(mActivity, advertisingId);
            }, RxErrorConsumer.DEFAULT));
    }

    private void shareAppLog(File logFile) {
        // A missing file shows an error toast and nothing is shared.
        if (logFile.exists()) {
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(mActivity, "com.block.escape.golden.fileprovider", logFile);
            } else {
                fileUri = Uri.fromFile(logFile);
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.setType("*/*");
            // The read and write grant flags let the receiving app open the content URI. NEW_TASK
            // lets the chooser start as its own task.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Failures from the chooser launch are only logged and are not shown to the user.
            try {
                mActivity.startActivity(Intent.createChooser(shareIntent, "Share Log"));
            } catch (Exception e) {
                Timber.e(e, "share file error");
            }
        } else {
            ToastUtils.showError("log file not exists");
        }
    }

    @Override
    protected void unbindViews() {
        // Destroys the shared banner helper and drops it, so the next test tap recreates it.
        if (null != mAdBannerCompat) {
            mAdBannerCompat.destroy();
            mAdBannerCompat = null;
        }
    }
}
