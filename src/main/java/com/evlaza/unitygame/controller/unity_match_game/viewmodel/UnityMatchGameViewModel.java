/*
 * Logs users in or binds their accounts, claims level and lucky bag rewards, and keeps observable
 * cash, joy and user fields that a view can bind to. Dagger constructs it, and construction
 * registers it on the EventBus and subscribes it to App's user property flow. After that, login,
 * logout, web and refresh events re-fetch balances or update the user without any caller asking.
 * Most public methods return an Observable that first writes its result into App and then delivers
 * on the main thread, so nothing happens until a caller subscribes. The level reward list is read
 * from one asset on first need and shared by three methods.
 */
package com.evlaza.unitygame.controller.unity_match_game.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.evlaza.common.helper.asset.AssetReader;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.SelfInfoUpdateEvent;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.model.plugin_game.types.GameProgressRewardData;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.push.PushTokenEvent;
import com.evlaza.unitygame.utils.UrlBuilder;
import com.evlaza.unitygame.utils.notice.RefreshJoyEvent;
import com.evlaza.unitygame.utils.observable.ObservableUser;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.evlaza.unitygame.widget.ad.AdRewardRepository;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnityMatchGameViewModel extends BaseViewModel {

  private final EventBus mBus;
  private CashApi mCashApi;
  private JoyApi mJoyApi;

  /**
   * Both balances start at 0 and are set only by observeUserProperty from App's user property
   * flow; the balance fetches below write to App instead.
   */
  public final ObservableLong mJoyBalance;
  public final ObservableLong mCashObservable;
  /**
   * Seeded with App's current self, then re-read from App on login, logout and self-info events.
   */
  public final ObservableUser mObservableUser;

  private final CommonApi mCommonApi;
  private final PluginGameApi mPluginGameApi;
  private final AdRewardRepository mAdRewardRepository;
  private final AuthRepository mAuthRepository;
  private final UserRepository mUserRepository;
  private final Gson mGson;
  private final InviteApi mInviteApi;

  /**
   * Parsed from unity_game_progress_config.json. It stays null until levelChallengeReward,
   * getUnityGameLevelConfig or specialNewbReward first needs it, after which it is reused and
   * never reset here.
   */
  private List<GameLevelReward> mGameLevelRewards;

  public final ObservableBoolean mLuckyPlay;

  @Inject
  public UnityMatchGameViewModel(EventBus bus, CashApi cashApi, JoyApi joyApi, Gson gson,
      CommonApi commonApi, PluginGameApi pluginGameApi, AuthRepository authRepository,
      UserRepository userRepository, InviteApi inviteApi,
      AdRewardRepository adRewardRepository) {
    // Every field is assigned before the two calls at the end, because the user property
    // subscription writes into the observable fields and the event handlers call the APIs.
    mBus = bus;
    mCashApi = cashApi;
    mJoyApi = joyApi;
    mGson = gson;
    mJoyBalance = new ObservableLong(0);
    mCashObservable = new ObservableLong(0);
    mObservableUser = new ObservableUser(App.getInstance().getSelf());
    mLuckyPlay = new ObservableBoolean(AdChanceCounter.hasLuckyPlayChance());
    mCommonApi = commonApi;
    mPluginGameApi = pluginGameApi;
    mAuthRepository = authRepository;
    mUserRepository = userRepository;
    mInviteApi = inviteApi;
    mAdRewardRepository = adRewardRepository;

    // The @Subscribe methods below depend on this registration with the bus that getBus supplies.
    registerEventBus();
    observeUserProperty();
  }

  @Override protected EventBus getBus() {
    return mBus;
  }

  // 上传 push token
  private void uploadPushToken(String platformPushToken) {
    // Uploads only for a logged-in user whose last upload did not succeed. The flag stores the
    // result of each upload, so a failed upload is tried again on the next token or login event.
    if (App.getInstance().isLoggedIn()
        && !Preferences.getBoolean("fcm_message_token_upload", false)) {
      // defer runs the token lookup at subscription time on the io thread. If both the given token
      // and the Firebase token are empty, the filter drops the value, nothing is sent and the flag
      // stays as it was.
      addDisposable(Observable.defer(() -> {
        // TextUtils.isEmpty is also true for null, so the null that onLoginSuccessEvent passes
        // falls back to the Firebase instance token.
        if (TextUtils.isEmpty(platformPushToken)) {
          return Observable.just(FirebaseInstanceId.getInstance().getToken());
        } else {
          return Observable.just(platformPushToken);
        }
      })
          .filter(s -> !TextUtils.isEmpty(s))
          .flatMap(mCommonApi::uploadPushRegInfo)
          .subscribeOn(Schedulers.io())
          .subscribe(uploadPushTokenResult -> {
            // 记录是否成功上传过 push token
            Preferences.putBoolean("fcm_message_token_upload", uploadPushTokenResult.isSuccess());
          }, RxErrorConsumer.LOG_ERROR));
    }
  }

  private void getJoyBalance() {
    // Errors are dropped silently, and the balance goes to App on the main thread rather than into
    // mJoyBalance directly.
    addDisposable(mJoyApi.joyBalance()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(joyBalanceResult -> App.getInstance().updateJoy(joyBalanceResult.balance()),
            RxErrorConsumer.IGNORE_ERROR));
  }

  private void getCashBalance() {
    // Same as getJoyBalance, but for cash: errors are dropped and the result goes to
    // App.updateCash.
    addDisposable(mCashApi.balance()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(balanceResult -> App.getInstance().updateCash(balanceResult), RxErrorConsumer.IGNORE_ERROR));
  }

  // 获取邀请码
  public void getInviteCode() {
    // The code comes from the preference cache, and the server is asked only when the cache is
    // empty. That fetch blocks the io thread through blockingFirst and then stores the code. The
    // emitted value goes to an empty consumer, so this call only fills the cache.
    addDisposable(Observable.fromCallable(() -> {
      String inviteCode = Preferences.getString("pref_invite_code", "");
      if (TextUtils.isEmpty(inviteCode)) {
        inviteCode = mInviteApi.inviteCode().blockingFirst().invite_code();
        Preferences.putString("pref_invite_code", inviteCode);
      }

      return inviteCode;
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RxErrorConsumer.emptyConsumer(), RxErrorConsumer.IGNORE_ERROR));
  }

  /**
   * Claims the reward for a level. The server gets level - 1 while GameProgressRewardData gets the
   * unshifted value, so for level 5 the request sends 4 and the result is built with 5.
   */
  public Observable<GameProgressRewardData> levelChallengeReward(int level) {
    return mPluginGameApi.levelChallengeReward("unity.evlaza.level_challenge.blockEscape", level - 1)
        .map(response -> {
          // This lazy load is shared with the other two methods and runs on whichever thread the
          // API emits on.
          if (mGameLevelRewards == null) {
            String unityGameProgressConfig =
                AssetReader.readString("unity_game_progress_config.json");
            mGameLevelRewards =
                mGson.fromJson(unityGameProgressConfig,
                    new LevelChallengeRewardListToken(this).getType());
          }

          // A "cash" reward refreshes the cash balance; any other type, null included, refreshes
          // the joy balance.
          if (TextUtils.equals(response.rewardType(), "cash")) {
            getCashBalance();
          } else {
            getJoyBalance();
          }

          // Combines the server response with the shared reward list, so the list must be loaded
          // by this point.
          return GameProgressRewardData.create(response, mGameLevelRewards, level);
        })
        .observeOn(AndroidSchedulers.mainThread());
  }

  private void observeUserProperty() {
    // Each emission sets both observable balances on the main thread; errors are only logged.
    addDisposable(App.getInstance()
        .getUserPropertyFlow()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userProperty -> {
          mCashObservable.set(userProperty.cash_balance().balance());
          mJoyBalance.set(userProperty.joy_amount());
        }, RxErrorConsumer.LOG_ERROR));
  }

  public Observable<VersionInfo> latestVersion() {
    // The one-second delay holds back the server result, and observeOn then hands it over on the
    // main thread.
    return mCommonApi.latestVersion("android", "1.1.1").delay(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<AdScreenReward> adScreenReward() {
    return mAdRewardRepository.requestScreenReward().observeOn(AndroidSchedulers.mainThread());
  }

  // 登录 facebook
  public Observable<Self> loginWithFacebook(String token) {
    // doOnNext stores the returned self in App before the caller sees it. The Facebook
    // registration event is logged only when the server marks the account as new.
    return mAuthRepository.facebookLogin(token).doOnNext(self -> {
      App.getInstance().setSelf(self);
      if (self.isIs_new()) {
        AnalyticsLogger.logEvent("custom_register_success_facebook");
      }
    }).observeOn(AndroidSchedulers.mainThread());
  }

  // 登录 device id
  public Observable<Self> loginWithDeviceId(String deviceId) {
    // Same flow as loginWithFacebook, but logs the guest registration event for new accounts.
    return mAuthRepository.deviceToken(deviceId).doOnNext(self -> {
      App.getInstance().setSelf(self);
      if (self.isIs_new()) {
        AnalyticsLogger.logEvent("custom_register_success_guest");
      }
    }).observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<LuckyBagInfo> luckyBagReceiveReward() {
    // Only a "joy" result updates App's joy balance; any other reward type leaves the balances
    // unchanged.
    return mJoyApi.luckyBagReceiveReward().doOnNext(luckyBagInfo -> {
      if (TextUtils.equals("joy", luckyBagInfo.rewardType())) {
        App.getInstance().updateJoy(luckyBagInfo.joyBalance());
      }
    }).observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<LuckyBagInfo> luckyBagOpen(int luckyBagNo) {
    // Only a "cash" result updates App, with the cash balance wrapped by BalanceResult.create;
    // other types leave the balances unchanged.
    return mJoyApi.luckyBagOpen(luckyBagNo).doOnNext(luckyBagInfo -> {
      if (TextUtils.equals("cash", luckyBagInfo.rewardType())) {
        App.getInstance().updateCash(BalanceResult.create(luckyBagInfo.cashBalance()));
      }
    }).observeOn(AndroidSchedulers.mainThread());
  }

  // 跳转到 web 进行提现
  public void bonusCash() {
    AnalyticsLogger.logEvent("custom_unity_game_cash");
    // Both web entry points go through ARouter's "/web_view/activity" route and pass the built
    // page address as the "url" extra.
    ARouter.getInstance().build("/web_view/activity")
        .withString("url", UrlBuilder.buildWebAppUrl("/wallet/cashout.html?bonus_cash=1"))
        .navigation();
  }

  public void joyRedeem() {
    AnalyticsLogger.logEvent("custom_unity_game_joy");
    // Same route as bonusCash, with a page built by UrlBuilder.buildNewbWebUrl.
    ARouter.getInstance().build("/web_view/activity")
        .withString("url", UrlBuilder.buildNewbWebUrl("/gp/wheel"))
        .navigation();
  }

  public void uploadPluginGameRecord(String record) {
    // No scheduler is set, so the upload runs wherever the API emits; failures are only logged.
    addDisposable(mPluginGameApi.uploadPluginGameRecord(record).subscribe(RxErrorConsumer.emptyConsumer(),
        RxErrorConsumer.LOG_ERROR));
  }

  // 获取游戏关卡配置
  public Observable<List<GameLevelReward>> getUnityGameLevelConfig() {
    // fromCallable runs on the io thread, which keeps the first asset read and parse off the main
    // thread. Callers receive the cached list instance itself, so changing it also changes what
    // the other two methods use.
    return Observable.fromCallable(() -> {
      if (mGameLevelRewards == null) {
        String unityGameProgressConfig = AssetReader.readString("unity_game_progress_config.json");
        mGameLevelRewards = mGson.fromJson(unityGameProgressConfig,
            new LevelConfigRewardListToken(this).getType());
      }
      return mGameLevelRewards;
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  // 特殊用户奖励
  public Observable<Pair<RewardBean, List<GameLevelReward>>> specialNewbReward() {
    // Every response updates both joy and cash in App before the list is loaded. The reward is
    // then paired with the shared level reward list.
    return mPluginGameApi.specialNewbReward("unity.evlaza.level_challenge.blockEscape").map(rewardBean -> {
          App.getInstance().updateJoy(rewardBean.joyBalance());
          App.getInstance().updateCash(BalanceResult.create(rewardBean.cashBalance()));

          if (mGameLevelRewards == null) {
            String unityGameProgressConfig =
                AssetReader.readString("unity_game_progress_config.json");
            mGameLevelRewards =
                mGson.fromJson(unityGameProgressConfig,
                    new SpecialNewbRewardListToken(this).getType());
          }

          return Pair.create(rewardBean, mGameLevelRewards);
        }
    ).observeOn(AndroidSchedulers.mainThread());
  }

  // 绑定 Facebook
  public Observable<Self> bindFacebook(long uid, String token) {
    // When the returned uid matches, the binding joined the current account, so credentials and
    // basic info are merged and a refresh follows 3 seconds later. When it differs, the server
    // returned another account, so preferences are cleared and that account becomes App's self.
    return mUserRepository.bindFacebook(uid, token).doOnNext(self -> {
      if (uid == self.getUid()) {
        App.getInstance().updateCredentialInfo(self);
        App.getInstance().updateBasicInfo(self);
        delayRefreshSelfInfo();
      } else { // uid 不一致，以返回的用户替换当前用户
        Preferences.clear();
        App.getInstance().setSelf(self);
      }
    }).observeOn(AndroidSchedulers.mainThread());
  }

  // 绑定 Google
  public Observable<Self> bindGoogle(long uid, String token) {
    // Same branching as bindFacebook, driven by the Google bind call.
    return mUserRepository.bindGoogle(uid, token).doOnNext(self -> {
      if (uid == self.getUid()) {
        App.getInstance().updateCredentialInfo(self);
        App.getInstance().updateBasicInfo(self);
        delayRefreshSelfInfo();
      } else { // uid 不一致，以返回的用户替换当前用户
        Preferences.clear();
        App.getInstance().setSelf(self);
      }
    }).observeOn(AndroidSchedulers.mainThread());
  }

  // Google 登录
  public Observable<Self> loginWithGoogle(String token) {
    // Same flow as loginWithFacebook, but logs the Google registration event for new accounts.
    return mAuthRepository.googleLogin(token).doOnNext(self -> {
      App.getInstance().setSelf(self);
      if (self.isIs_new()) {
        AnalyticsLogger.logEvent("custom_register_success_google");
      }
    }).observeOn(AndroidSchedulers.mainThread());
  }

  private void delayRefreshSelfInfo() {
    // defer checks login when the delayed subscription starts, 3 seconds later. A logout during
    // that wait therefore yields Self.fake() instead of a server refresh.
    addDisposable(Observable.defer(() -> {
      if (App.getInstance().isLoggedIn()) {
        return mUserRepository.refreshUser(App.getInstance().getUid());
      } else {
        return Observable.just(Self.fake());
      }
    }).delaySubscription(3L, TimeUnit.SECONDS).subscribe(user -> {
      // Login is checked again when the result arrives, and a user with uid -1 is skipped, so only
      // a refreshed logged-in user overwrites basic info.
      if (App.getInstance().isLoggedIn() && user.getUid() != -1) {
        App.getInstance().updateBasicInfo(Self.createWithUser(user));
      }
    }, RxErrorConsumer.LOG_ERROR));
  }

  /**
   * Each new push token goes to uploadPushToken, which still requires login and an unset success
   * flag.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPushTokenEvent(PushTokenEvent event) {
    uploadPushToken(event.getToken());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginSuccessEvent(LoginSuccessEvent event) {
    mObservableUser.update(App.getInstance().getSelf());
    uploadPushToken(null);
    getCashBalance();
    getJoyBalance();
    getInviteCode();
    active();
    delayRefreshSelfInfo();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogoutEvent(LogoutEvent event) {
    // Logout, like a self-info update, only re-reads App's self into the bound user.
    mObservableUser.update(App.getInstance().getSelf());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelfInfoUpdateEvent(SelfInfoUpdateEvent selfInfoUpdateEvent) {
    mObservableUser.update(App.getInstance().getSelf());
  }

  @Subscribe
  public void onWebEvent(WebEvent webEvent) {
    if (webEvent.isWithdrawalSuccess() || webEvent.isTopUpSuccess()
        || webEvent.isCashBalanceChange()) {
      getCashBalance();
    } else if (webEvent.isJoyBalanceChange()) {
      getJoyBalance();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshJoyEvent(RefreshJoyEvent event) {
    getJoyBalance();
  }

  @Subscribe
  public void onCashAutoRefreshEvent(CashAutoRefreshEvent cashAutoRefreshEvent) {
    getCashBalance();
  }

  private void active() {
    // Activity report whose result is discarded; errors are logged.
    addDisposable(mCommonApi.active().subscribe(RxErrorConsumer.emptyConsumer(), RxErrorConsumer.LOG_ERROR));
  }
}
