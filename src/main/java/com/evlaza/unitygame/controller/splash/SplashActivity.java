/*
 * Splash screen that chooses how to move on to the main game screen from the launch intent and the
 * AdChanceCounter origin flag. onStart calls handleRouter, which starts a Branch session with this
 * activity as listener. handleRouter then either navigates at once or sets mNeedWaitDeepLink so
 * that onInitFinished navigates later. onInitFinished also reads the Branch link's custom
 * metadata, stores an invite code, posts a sticky deep-link event and records the origin flag
 * once.
 */
package com.evlaza.unitygame.controller.splash;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.model.R;
import com.evlaza.unitygame.base.BaseViewModelActivity;
import com.evlaza.unitygame.databinding.ActivitySplashBinding;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.utils.notice.BranchLinkEvent;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@Route(path = "/splash/activity")
public class SplashActivity extends BaseViewModelActivity<SplashViewModel, ActivitySplashBinding>
        implements Branch.BranchUniversalReferralInitListener {

    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    // Set when navigation has to wait for the Branch session callback
    private boolean mNeedWaitDeepLink;

    /**
     * greenChannel skips ARouter interceptors, and the splash finishes only in onArrival, after
     * the target screen has been reached.
     */
    private void goToMainDirectly() {
        ARouter.getInstance()
                .build("/unity_match_game/activity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .greenChannel()
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        SplashActivity.this.finish();
                    }
                });
    }

    /**
     * Works like goToMainDirectly but attaches the push payload under push_content. The payload is
     * null when parsing failed.
     */
    private void goToMainWithPushContent(CustomPushContent customPushContent) {
        ARouter.getInstance()
                .build("/unity_match_game/activity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("push_content", customPushContent)
                .greenChannel()
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        SplashActivity.this.finish();
                    }
                });
    }

    /**
     * Every branch starts a Branch session. A custom push payload with hasBranchOrigin() true
     * navigates at once with that payload. No intent URI with the flag true navigates at once
     * without a payload. Any other case, including an unset flag or an intent that carries a URI,
     * waits for onInitFinished to navigate.
     */
    private void handleRouter() {
        String pushContentJson = this.getIntent().getStringExtra("custom");
        if (!TextUtils.isEmpty(pushContentJson) && AdChanceCounter.hasBranchOrigin()) {
            Branch.getInstance().initSession(this, this.getIntent().getData(), this);
            Timber.d("FCM : %s", pushContentJson);
            CustomPushContent content;
            try {
                content = this.mGson.fromJson(pushContentJson, new TypeToken<CustomPushContent>(){}.getType());
            }
            catch (Exception exception) {
                exception.printStackTrace();
                content = null;
            }
            this.goToMainWithPushContent(content);
        } else if (this.getIntent().getData() == null && AdChanceCounter.hasBranchOrigin()) {
            Branch.getInstance().initSession(this, this.getIntent().getData(), this);
            this.goToMainDirectly();
        } else {
            // The flag is set before initSession, so it is already in place whenever the callback
            // arrives.
            this.mNeedWaitDeepLink = true;
            Branch.getInstance().initSession(this, this.getIntent().getData(), this);
        }
    }

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        this.mDataBinding.setViewmodel(this.mViewModel);
    }

    @Override
    protected EventBus getBus() {
        return this.mBus;
    }

    @Override
    protected int getLayoutId() {
        return com.block.escape.golden.R.layout.activity_splash;
    }

    @Override
    public void onBackPressedSupport() {
    }

    @Override
    public void onInitFinished(@Nullable BranchUniversalObject object, @Nullable LinkProperties properties, @Nullable BranchError error) {
        Timber.d("BRANCH SDK onInitFinished");
        if (error == null) {
            if (object != null) {
                try {
                    Timber.d("BRANCH BranchUniversalObject - %s", this.mGson.toJson(object));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // All three values come from the link's custom metadata and are null when a key is
                // absent.
                String deeplinkPath = object.getContentMetadata().getCustomMetadata().get("$android_deeplink_path");
                String loginCheck = object.getContentMetadata().getCustomMetadata().get("deeplink_login_check");
                String inviteCode = object.getContentMetadata().getCustomMetadata().get("invite_code");
                // The invite code is stored even when the link has no deep link path.
                if (!TextUtils.isEmpty(inviteCode)) {
                    Preferences.put("pref_be_invited_code", inviteCode);
                }
                if (!TextUtils.isEmpty(deeplinkPath)) {
                    // postSticky keeps the event for subscribers that register after this post. A
                    // missing login check parses to false.
                    this.mBus.postSticky(new BranchLinkEvent(deeplinkPath, Boolean.parseBoolean(loginCheck), inviteCode));
                }
                // A click flag or an advertising partner name marks the origin lucky, and neither
                // marks it game. For example, a click flag of true with no partner still logs
                // branch_origin_lucky.
                if (!AdChanceCounter.hasBranchOrigin()) {
                    String clickedBranchLink = object.getContentMetadata().getCustomMetadata().get("+clicked_branch_link");
                    String advertisingPartnerName = object.getContentMetadata().getCustomMetadata().get("~advertising_partner_name");
                    Timber.d("BRANCH clickedBranchLink - %s, advertisingPartnerName - %s", clickedBranchLink, advertisingPartnerName);
                    boolean luckyOrigin;
                    if (TextUtils.isEmpty(clickedBranchLink) && TextUtils.isEmpty(advertisingPartnerName)) {
                        luckyOrigin = false;
                    } else {
                        luckyOrigin = true;
                    }
                    AnalyticsLogger.track("custom_user_origin",
                            "branch_origin_" + (luckyOrigin ? "lucky" : "game"));
                    AdChanceCounter.setBranchOrigin(luckyOrigin);
                }
            } else {
                Timber.d("BRANCH onInitFinished UniversalObject is null");
                if (!AdChanceCounter.hasBranchOrigin()) {
                    AdChanceCounter.setBranchOrigin(false);
                    AnalyticsLogger.track("custom_user_origin", "branch_universal_null");
                }
            }
            if (properties != null) {
                Timber.d("BRANCH LinkProperties - %s", this.mGson.toJson(properties));
            }
        } else {
            // A failed Branch init sets the origin flag to true, the same value a lucky link sets.
            Timber.e("BRANCH SDK BranchError-- %s  --- %s", error.getMessage(), error.getErrorCode());
            if (!AdChanceCounter.hasBranchOrigin()) {
                AdChanceCounter.setBranchOrigin(true);
                AnalyticsLogger.track("custom_user_origin", "branch_init_error");
            }
        }
        // Only the deferred path navigates here. isFinishing stops routing from a splash that is
        // already closing, and clearing the flag keeps a later callback from navigating a second
        // time.
        if (this.mNeedWaitDeepLink && !this.isFinishing()) {
            this.goToMainDirectly();
            this.mNeedWaitDeepLink = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls, including those in
        // handleRouter, see the new data.
        this.setIntent(intent);
        Branch.getInstance().initSession(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.getIntent().getExtras() != null) {
            Timber.d("BRANCH SDK Intent Extras : %s", this.getIntent().getExtras().toString());
        }
        if (this.getIntent().getData() != null) {
            Timber.d("BRANCH SDK Intent Uri : %s", this.getIntent().getData().toString());
        }
        // Routing runs on every onStart, so a restart of this activity starts another session and
        // routes again.
        this.handleRouter();
    }
}
