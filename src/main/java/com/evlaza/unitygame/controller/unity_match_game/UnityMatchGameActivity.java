/*
 * Hosts the Unity game player in a data-bound screen and links it to the rest of the app. bindView
 * builds the ad observer, the Unity player, the banner, the lucky bag and the Facebook callback,
 * handles a push payload, refreshes a restored session and shows the login page when needed. The
 * game calls back through UnityMatchGameCallback for level config, records and finished levels,
 * while the bus delivers login, logout, deep-link, offer-wall and interstitial events. Google and
 * Facebook sign-in both end in onSignInToken, which reads mBindAccount and mLoginCallback as set
 * by whichever handle method started it. onDestroy disposes the subscriptions and releases the
 * bag, banner, Facebook callback and Unity player.
 */
package com.evlaza.unitygame.controller.unity_match_game;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.evlaza.common.core.event.EventHub;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.utils.callback.Action;
import com.evlaza.common.utils.callback.ResultCallback;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.common.widget.customview.LuckyBagView;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.model.plugin_game.types.GameProgressRewardData;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.base.BaseViewModelActivity;
import com.evlaza.unitygame.base.ReceiveRewardDialog;
import com.evlaza.unitygame.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.unitygame.controller.unity_match_game.callback.UnityMatchGameCallback;
import com.evlaza.unitygame.controller.unity_match_game.fragment.GameGiftBagDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.unitygame.controller.unity_match_game.fragment.LuckyBagDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityExitDialog;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.databinding.ActivityUnityMatchGameBinding;
import com.evlaza.unitygame.push.PushTokenEvent;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.rewards.animation.RewardCollectPresenter;
import com.evlaza.unitygame.utils.DeepLinkRouter;
import com.evlaza.unitygame.utils.RemoteConfigUtils;
import com.evlaza.unitygame.utils.notice.BranchLinkEvent;
import com.evlaza.unitygame.utils.notice.FyberOfferWallEvent;
import com.evlaza.unitygame.utils.notice.InterstitialEvent;
import com.evlaza.unitygame.utils.notice.RefreshJoyEvent;
import com.evlaza.unitygame.widget.ad.AdBannerCompat;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.evlaza.unitygame.widget.ad.AdLifecycleObserver;
import com.evlaza.unitygame.widget.ad.AdRewardRepository;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.fyber.offerwall.OfferWallActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.mopub.mobileads.MoPubView;
import com.unity3d.player.UnityPlayer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 消消乐游戏页: hosts the Unity game with the balances bar, the lucky bag and the reward dialogs
 * around it.
 */
@Route(path = "/unity_match_game/activity")
public class UnityMatchGameActivity extends BaseViewModelActivity<UnityMatchGameViewModel, ActivityUnityMatchGameBinding>
    implements UnityMatchGameCallback {
  /**
   * The two request codes tell apart the results that onActivityResult handles.
   */
  private static final int REQUEST_GAME_OPTIONS = 1;
  private static final int REQUEST_GOOGLE_LOGIN = 2;

  /**
   * Set from the intent extra of the same name by the router's injector; null when no push payload
   * came with the intent.
   */
  @Autowired(name = "push_content")
  CustomPushContent mPushContent;

  @Inject
  EventBus mBus;
  @Inject
  AdRewardRepository mAdRewardRepository;

  /**
   * Subscriptions this activity starts itself; they are cleared in onDestroy.
   */
  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private AdLifecycleObserver mAdLifecycleObserver;
  private AdBannerCompat mAdBannerCompat;
  private LuckyBagView mLuckyBagView;
  private UnityPlayer mUnityPlayer;
  /**
   * Created with the activity so onActivityResult can forward each result to it, which is how the
   * Facebook login result arrives.
   */
  private final CallbackManager mFacebookCallbackManager = CallbackManager.Factory.create();
  // Set by handleFacebookLogin/handleGoogleLogin for the sign-in in progress.
  private boolean mBindAccount;
  /**
   * Run after a successful sign-in or bind; each handle call replaces it.
   */
  private Action mLoginCallback;

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_unity_match_game;
  }

  @Override
  protected void bindViewModel() {
    super.bindViewModel();
    // The binding is ready here because onCreate sets the content view before calling
    // bindViewModel.
    mDataBinding.setViewmodel(mViewModel);
  }

  @Override
  protected void bindView() {
    mAdLifecycleObserver = new AdLifecycleObserver(this, mAdRewardRepository);
    // Observes the activity's lifecycle, so it lasts as long as this screen.
    getLifecycle().addObserver(mAdLifecycleObserver);

    // The player fills the game container; onDestroy quits it.
    mUnityPlayer = new UnityPlayer(this);
    mDataBinding.gameView.addView(mUnityPlayer, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    // Started for a result so onActivityResult can react to a logout or bind choice made there.
    mDataBinding.gameOption.setOnClickListener(v -> ARouter.getInstance().build("/game_options/activity")
        .greenChannel()
        .navigation(this, REQUEST_GAME_OPTIONS));
    mDataBinding.invite.setOnClickListener(v -> ARouter.getInstance().build("/invite/activity")
        .withBoolean("input_invite_code", true)
        .withBoolean("can_skip", true)
        .navigation());
    mDataBinding.slotLottie.setOnClickListener(v -> DeepLinkRouter.navigate("blockescape://lucky_slot"));
    mDataBinding.bigBonus.setOnClickListener(v ->
        showDialog((DialogFragment) ARouter.getInstance().build("/unity_match_game/big_bonus_dialog").navigation()));

    mDataBinding.adContainer.setBannerAdSize(0);
    mAdBannerCompat = new AdBannerCompat(this);
    mAdBannerCompat.load(mDataBinding.adContainer, MoPubView.MoPubAdSize.HEIGHT_50, "unity_match_game");

    // The bag keeps its place as margins of the root RelativeLayout.
    mLuckyBagView = new LuckyBagView(this);
    mLuckyBagView.setMaxProgress(RemoteConfigUtils.getLuckyBagMaxProgress());
    mLuckyBagView.setUserRegion(App.getInstance().getRegion());
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Places the bag a third of the screen height from the top; a 1920 px tall screen gives a 640
    // px top margin.
    params.topMargin = getResources().getDisplayMetrics().heightPixels / 3;
    mDataBinding.parent.addView(mLuckyBagView, params);
    mLuckyBagView.setOnClickListener(v -> onLuckyBagClick());

    // The callback only fires once onActivityResult passes the login result to
    // mFacebookCallbackManager.
    LoginManager.getInstance().registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult result) {
        onSignInToken(false, result.getAccessToken().getToken());
      }

      @Override
      public void onCancel() {
      }

      @Override
      public void onError(FacebookException error) {
        Timber.e(error, "facebook login");
      }
    });

    // A push that opened the game is handled before the session refresh and the login check.
    if (mPushContent != null) {
      onCustomPushContent(mPushContent);
    }
    // A restored session: balances and the invite code are fetched again, and a push token that
    // came while no game screen was open is uploaded.
    if (App.getInstance().isLoggedIn()) {
      mBus.post(new CashAutoRefreshEvent());
      mBus.post(new RefreshJoyEvent());
      mViewModel.getInviteCode();
      mBus.post(new PushTokenEvent(null));
      // The launch page's gift bag, once per start while its daily chances last.
      if (AdChanceCounter.getSplashRemainingChances() > 0) {
        showGiftBag(GameGiftBagDialog.SPLASH_GIFT_BAG, 0);
      }
    }
    // Runs on each creation whether logged in or not; checkLogin decides if the login page is
    // needed.
    checkLogin();
    // When a newer version exists, the upgrade screen opens on the green channel, which skips the
    // router's interceptors.
    mDisposables.add(mViewModel.latestVersion().subscribe(versionInfo -> {
      if (versionInfo.hasNewVersion()) {
        ARouter.getInstance().build("/upgrade/activity")
            .withParcelable("version_info", versionInfo)
            .greenChannel()
            .navigation();
      }
    }, RxErrorConsumer.LOG_ERROR));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The new intent is stored first so checkLogin reads its login_interceptor flag rather than
    // the old one.
    setIntent(intent);
    checkLogin();
  }

  /**
   * Every touch on the screen is reported to the lucky bag, which re-shows its empty state.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    EventHub.getInstance().dispatchTouch(SystemClock.elapsedRealtime());
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The bag refreshes each time the screen returns, paired with pause in onPause.
    mLuckyBagView.refresh();
  }

  @Override
  protected void onPause() {
    mLuckyBagView.pause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Subscriptions stop first, so no late result reaches the views released below.
    mDisposables.clear();
    mLuckyBagView.release();
    mAdBannerCompat.destroy();
    LoginManager.getInstance().unregisterCallback(mFacebookCallbackManager);
    mUnityPlayer.quit();
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_GAME_OPTIONS && resultCode == RESULT_OK && data != null) {
      int type = data.getIntExtra("type", 0);
      // After a logout, checkLogin puts the login page over the game.
      if (type == GameOptionsFragment.LOGOUT) {
        checkLogin();
      } else if (type == GameOptionsFragment.LOGIN_BIND) {
        showDialog((DialogFragment) ARouter.getInstance().build("/unity_match_game/login_dialog").navigation());
      }
    } else if (requestCode == REQUEST_GOOGLE_LOGIN) {
      try {
        onSignInToken(true, GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class).getIdToken());
      } catch (ApiException e) {
        Timber.e(e, "google login");
      }
    }
  }

  @Override
  public void onBackPressedSupport() {
    // With the login page on top, back goes to the base handling instead of the exit dialog.
    if (findFragment(LoginFragment.class) != null) {
      super.onBackPressedSupport();
      return;
    }
    UnityExitDialog dialog = (UnityExitDialog) ARouter.getInstance().build("/unity_match_game/exit_dialog").navigation();
    dialog.setExitAction(this::finish);
    showDialog(dialog);
  }

  /**
   * A logged-out user, or one sent back by the login interceptor, gets the login page over the
   * game.
   */
  private void checkLogin() {
    // Also applies to a logged-in user whose intent carries login_interceptor; the fragment check
    // keeps a second login page from stacking.
    if ((!App.getInstance().isLoggedIn() || getIntent().getBooleanExtra("login_interceptor", false))
        && findFragment(LoginFragment.class) == null) {
      // Loaded into the window's content view so it covers the whole game.
      loadRootFragment(android.R.id.content, (LoginFragment) ARouter.getInstance().build("/unity_match_game/login_fragment").navigation());
    }
  }

  private void showDialog(DialogFragment dialog) {
    dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
  }

  private void showGiftBag(String type, int level) {
    showDialog((DialogFragment) ARouter.getInstance().build("/plugin_float/game_gift_bag_fragment")
        .withString("type", type)
        .withInt("game_level", level)
        .navigation());
  }

  private void showUnityRewardDialog(GameProgressRewardData data, boolean newbie) {
    showDialog((DialogFragment) ARouter.getInstance().build("/plugin_float/unity_reward_fragment")
        .withParcelable("reward_info", data.rewardInfo())
        .withParcelable("game_progress_data", data)
        .withString("source", "unity_match_game")
        .withBoolean("is_newbie", newbie)
        .navigation());
  }

  private void onLuckyBagClick() {
    int maxProgress = RemoteConfigUtils.getLuckyBagMaxProgress();
    // With a max of 100, saved progress of 100 or more opens the claim dialog; anything less shows
    // the rules with that max.
    if (Preferences.getInt("lucky_bag_progress", 0) >= maxProgress) {
      LuckyBagDialog dialog = (LuckyBagDialog) ARouter.getInstance().build("/main/lucky_bag_dialog").navigation();
      dialog.setOpenAction(() -> mDisposables.add(mViewModel.luckyBagReceiveReward().subscribe(info -> {
        // After claiming, the saved progress and the view go back to empty; the collect animation
        // uses kind 2 for cash rewards and 1 otherwise.
        Preferences.putInt("lucky_bag_progress", 0);
        mLuckyBagView.resetToEmpty();
        new RewardCollectPresenter(this, TextUtils.equals("cash", info.rewardType()) ? 2 : 1).show();
      }, RxErrorConsumer.DEFAULT)));
      showDialog(dialog);
    } else {
      showDialog((DialogFragment) ARouter.getInstance().build("/main/lucky_bag_rule_dialog")
          .withInt("max_progress", maxProgress)
          .navigation());
    }
  }

  private void onSignInToken(boolean google, String token) {
    // The uid is only used by the bind calls.
    long uid = App.getInstance().getUid();
    Observable<Self> login;
    if (google) {
      // mBindAccount chooses between binding to the current account and a fresh login.
      login = mBindAccount ? mViewModel.bindGoogle(uid, token) : mViewModel.loginWithGoogle(token);
    } else {
      login = mBindAccount ? mViewModel.bindFacebook(uid, token) : mViewModel.loginWithFacebook(token);
    }
    mDisposables.add(login.subscribe(self -> {
      // The callback runs only on success; errors go to the default consumer.
      if (mLoginCallback != null) {
        mLoginCallback.call();
      }
    }, RxErrorConsumer.DEFAULT));
  }

  /**
   * Both overloads pass straight to the ad observer, one with a bet and one without.
   */
  public void showRewardVideoAd(String type, String placementId, int bet, Consumer<AdRewardInfo> callback) {
    mAdLifecycleObserver.showRewardVideoAd(type, placementId, bet, callback);
  }

  public void showRewardVideoAd(String type, String placementId, Consumer<AdRewardInfo> callback) {
    mAdLifecycleObserver.showRewardVideoAd(type, placementId, callback);
  }

  /**
   * The callback may be null, as onInterstitialEvent passes it.
   */
  public void showInterstitial(String placementId, ResultCallback<Boolean> callback) {
    mAdLifecycleObserver.showInterstitialAd(placementId, callback);
  }

  public void showRateDialog() {
    showDialog((DialogFragment) ARouter.getInstance().build("/dialog/rate_us").navigation());
  }

  public void showScreenRewardDialog(AdScreenReward adScreenReward) {
    ReceiveRewardDialog dialog = (ReceiveRewardDialog) ARouter.getInstance().build("/receive_reward/dialog")
        .withParcelable("reward_info", adScreenReward)
        .withString("source", "game_gift_bag")
        .navigation();
    dialog.setAdObtainAction(amount -> {
      // An amount of zero or less shows no video.
      if (amount > 0) {
        showRewardVideoAd("receive_gold", "receive_reward_dialog_video_button", amount,
            AdLifecycleObserver.rewardConsumer());
      }
    });
    showDialog(dialog);
  }

  /**
   * The level gift bag was opened: the server rewards the level.
   */
  public void uploadGameLevel(int level) {
    mDisposables.add(mViewModel.levelChallengeReward(level)
        .subscribe(data -> showUnityRewardDialog(data, false), RxErrorConsumer.DEFAULT));
  }

  public void getNewbieReward() {
    // The pair's two parts and a trailing 0 build the reward data, and the dialog is marked as the
    // newbie reward.
    mDisposables.add(mViewModel.specialNewbReward()
        .subscribe(reward -> showUnityRewardDialog(GameProgressRewardData.create(reward.first, reward.second, 0), true),
            RxErrorConsumer.DEFAULT));
  }

  public void handleFacebookLogin(boolean bind, Action callback) {
    mBindAccount = bind;
    mLoginCallback = callback;
    // Only public_profile is requested; the result returns through onActivityResult to the
    // callback registered in bindView.
    LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
  }

  public void handleGoogleLogin(boolean bind, Action callback) {
    mBindAccount = bind;
    mLoginCallback = callback;
    // Requests an ID token for the app's server client id; that token is what onSignInToken sends.
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getString(R.string.server_client_id))
        .requestEmail()
        .build();
    startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), REQUEST_GOOGLE_LOGIN);
  }

  @Override
  public void requestLevelConfig() {
    // Builds one JSON object per level in the order the server returns them, holding need_score
    // and is_chest, then sends the array text to OnLevelConfig on the Unity object GameManager. A
    // JSON error goes to the logging consumer.
    mDisposables.add(mViewModel.getUnityGameLevelConfig().subscribe(rewards -> {
      JSONArray config = new JSONArray();
      for (GameLevelReward reward : rewards) {
        config.put(new JSONObject().put("need_score", reward.needScore()).put("is_chest", reward.isChest()));
      }
      UnityPlayer.UnitySendMessage("GameManager", "OnLevelConfig", config.toString());
    }, RxErrorConsumer.LOG_ERROR));
  }

  @Override
  public void uploadGameRecord(String record) {
    // The record string goes to the view model unchanged.
    mViewModel.uploadPluginGameRecord(record);
  }

  /**
   * A level is cleared: its gift bag offers the level's reward for a video.
   */
  @Override
  public void onLevelFinished(int level) {
    // Keeps the highest level cleared: finishing level 3 after level 5 leaves 5 saved.
    if (level > Preferences.getInt("match_3_finished_max_level", 0)) {
      Preferences.putInt("match_3_finished_max_level", level);
    }
    showGiftBag(GameGiftBagDialog.UNITY_GIFT_BAG, level);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogoutEvent(LogoutEvent event) {
    checkLogin();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginSuccessEvent(LoginSuccessEvent event) {
    mLuckyBagView.setUserRegion(App.getInstance().getRegion());
    mLuckyBagView.refresh();
    // A new user gets the level gift bag with level -1.
    if (App.getInstance().getSelf().isIs_new()) {
      showGiftBag(GameGiftBagDialog.UNITY_GIFT_BAG, -1);
    }
    // A deep link that was held back until login runs now.
    BranchLinkEvent branchLink = mBus.getStickyEvent(BranchLinkEvent.class);
    if (branchLink != null) {
      onBranchLinkEvent(branchLink);
    }
  }

  /**
   * A Branch link followed at start; links that need a login wait for one.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onBranchLinkEvent(BranchLinkEvent event) {
    // Left sticky, so onLoginSuccessEvent can pick it up after a login.
    if (event.isLoginRequired() && !App.getInstance().isLoggedIn()) {
      return;
    }
    // Removed before navigating, so the link is followed only once.
    mBus.removeStickyEvent(event);
    DeepLinkRouter.navigate(event.getDeepLink());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFyberOfferWallEvent(FyberOfferWallEvent event) {
    startActivity(new Intent(this, OfferWallActivity.class));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInterstitialEvent(InterstitialEvent event) {
    // No callback is passed, so the interstitial's result is ignored.
    showInterstitial(event.getPlacementId(), null);
  }
}
