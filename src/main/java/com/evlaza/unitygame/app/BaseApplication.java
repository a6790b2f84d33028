/*
 * Sets up the process at start-up and keeps the signed-in user and the balances for the rest of
 * the app. onCreate prepares preferences, Firebase, remote config and logging, then calls
 * super.onCreate, which fills the injected fields. After that it wires the network layer, routing,
 * Branch and Fresco, and reloads the saved user. Every change to the user is written to
 * preferences as JSON and announced on the event bus. Balances live in a subject that starts at
 * zero, is replaced whole by each update and is reset on logout.
 */
package com.evlaza.unitygame.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.common.utils.net.NetworkUtils;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.SelfInfoUpdateEvent;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;
import com.evlaza.unitygame.app.di.AppBuildConfig;
import com.evlaza.unitygame.utils.AccountManager;
import com.evlaza.unitygame.utils.NumberFormatUtils;
import com.evlaza.unitygame.utils.RemoteConfigUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.android.support.DaggerApplication;
import io.branch.referral.Branch;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import zendesk.core.Zendesk;

/**
 * Process-wide state: the dependency graph, the signed-in user (saved in Preferences and restored
 * at the next start) and the user's balances.
 */
public abstract class BaseApplication extends DaggerApplication {
    /**
     * Preference key under which the whole user is stored as Gson JSON; saveSelf writes it and
     * restoreSession reads it.
     */
    private static final String KEY_SELF = "pref_self";
    private static final String CHANNEL = "google_play";

    /**
     * These fields are package-private so BaseApplication_MembersInjector can assign them, and
     * they stay null until super.onCreate has run; each Lazy builds its instance on the first
     * get().
     */
    ViewModelFactory viewModelFactory;
    Lazy<EventBus> eventBus;
    Lazy<OkHttpClient> okHttpClient;
    Lazy<NetworkUtils> networkUtils;
    Lazy<Gson> gson;
    Lazy<AccountManager> accountManager;

    protected String processName;
    private Self self;
    /**
     * A BehaviorSubject hands its latest value to each new subscriber, and the zero default means
     * getUserProperty never returns null, even before the first update.
     */
    private final BehaviorSubject<UserProperty> userProperty =
            BehaviorSubject.createDefault(UserProperty.create(0, BalanceResult.create(0)));

    @Override
    public void onCreate() {
        // getProcessName exists only from API 28; older systems get the package name, which is the
        // name of the default process.
        processName = Build.VERSION.SDK_INT >= 28 ? getProcessName() : getPackageName();
        Preferences.init(this);
        FirebaseApp.initializeApp(this);
        RemoteConfigUtils.fetchRemoteConfig();
        if (AppBuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Dagger injection happens inside this call, so every line below that uses eventBus,
        // networkUtils or gson must stay after it.
        super.onCreate();
        // The lambda is evaluated on each call, so later logins and logouts are seen without
        // calling init again; it returns null while signed out.
        networkUtils.get().init(eventBus.get(), () -> isLoggedIn() ? getSelf().getToken() : null);
        registerRoutes(this);
        Branch.getAutoInstance(this);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryTrimmableRegistry(MemoryTrimSingleton.INSTANCE).build());
        // This runs last, so until it runs self is null and isLoggedIn is false.
        restoreSession();
    }

    /**
     * ARouter finds its route classes by scanning dex files at a new version and otherwise reads
     * them from its cache; the route classes are known here, so the cache is filled with them.
     */
    private static void registerRoutes(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences cache = context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
            cache.edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$app",
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Interceptors$$app",
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi")))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        // apply() updates the in-memory preferences at once, so init sees the route set even if
        // the disk write is still pending; it runs even when the package lookup failed.
        ARouter.init((android.app.Application) context);
    }

    /**
     * A missing or empty JSON string leaves self as it was, which is null at start-up.
     */
    protected void restoreSession() {
        String json = Preferences.getString(KEY_SELF, null);
        if (!TextUtils.isEmpty(json)) {
            self = gson.get().fromJson(json, Self.class);
        }
    }

    private void saveSelf() {
        Preferences.putString(KEY_SELF, gson.get().toJson(self));
    }

    /**
     * Stores the user, persists it and posts LoginSuccessEvent; isLoggedIn still depends on the
     * user's token being non-empty.
     */
    public void setSelf(Self self) {
        this.self = self;
        saveSelf();
        eventBus.get().post(new LoginSuccessEvent());
    }

    /**
     * Signs out: the account manager reads the current user while it clears the stored session,
     * so the in-memory user is dropped after it.
     */
    public void logout() {
        accountManager.get().logout();
        self = null;
        // Emits zero balances so that balance subscribers clear what they show.
        userProperty.onNext(UserProperty.create(0, BalanceResult.create(0)));
        eventBus.get().post(new LogoutEvent());
    }

    /**
     * The signed-in user, or a placeholder (uid -1) when nobody is signed in.
     */
    public Self getSelf() {
        return self != null ? self : Self.fake();
    }

    public boolean isLoggedIn() {
        // A stored user with an empty token counts as signed out, yet getSelf still returns it.
        return self != null && !TextUtils.isEmpty(self.getToken());
    }

    /**
     * A guest account: signed in with the device id only, bound to neither Facebook nor Google.
     */
    public boolean isDeviceOnlyUser() {
        // self is known to be non-null here because isLoggedIn short-circuits on null.
        return isLoggedIn() && TextUtils.isEmpty(self.getFacebook_id()) && TextUtils.isEmpty(self.getGoogle_id());
    }

    public long getUid() {
        return getSelf().getUid();
    }

    /**
     * Copies only profile fields, leaving token and account ids untouched, and does nothing while
     * no user is held.
     */
    public void updateBasicInfo(Self info) {
        if (self == null) {
            return;
        }
        self.setUsername(info.getUsername());
        self.setAvatar_url(info.getAvatar_url());
        self.setGender(info.getGender());
        self.setBirthday(info.getBirthday());
        self.setCountry(info.getCountry());
        self.setProvince(info.getProvince());
        self.setCity(info.getCity());
        saveSelf();
        eventBus.get().post(new SelfInfoUpdateEvent());
    }

    /**
     * An empty token in info makes isLoggedIn false afterwards, without posting LogoutEvent.
     */
    public void updateCredentialInfo(Self info) {
        if (self == null) {
            return;
        }
        self.setToken(info.getToken());
        self.setFacebook_id(info.getFacebook_id());
        self.setGoogle_id(info.getGoogle_id());
        saveSelf();
        eventBus.get().post(new SelfInfoUpdateEvent());
    }

    public UserProperty getUserProperty() {
        return userProperty.getValue();
    }

    public Observable<UserProperty> getUserPropertyFlow() {
        return userProperty;
    }

    public void updateJoy(long joy) {
        // Keeps the cash part: joy 0 with cash 5, then updateJoy(10), emits joy 10 with cash 5.
        userProperty.onNext(UserProperty.create(joy, getUserProperty().cash_balance()));
    }

    public void updateCash(BalanceResult cash) {
        // Keeps the joy part and replaces only the cash balance.
        userProperty.onNext(UserProperty.create(getUserProperty().joy_amount(), cash));
    }

    public String getCash() {
        return NumberFormatUtils.formatAmount(getUserProperty().cash_balance().balance());
    }

    /**
     * The user's country code: in debug builds the test country set in the god view, else the
     * SIM's country, else the locale's.
     */
    public String getRegion() {
        // DEBUG is a constant false in AppBuildConfig, so in this build the override is never
        // read.
        if (AppBuildConfig.DEBUG && Preferences.contains("dev_set_region")) {
            return Preferences.getString("dev_set_region", "");
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // tm is null on devices without telephony, and the SIM country is empty without a SIM;
        // both fall back to the locale.
        String country = tm != null ? tm.getSimCountryIso() : null;
        if (TextUtils.isEmpty(country)) {
            country = getLocale().getCountry();
        }
        // Locale.US keeps case mapping independent of the device language, so "us" becomes "US";
        // an empty locale country returns "".
        return country.toUpperCase(Locale.US);
    }

    public Locale getLocale() {
        // Configuration.getLocales needs API 24 or higher.
        return getResources().getConfiguration().getLocales().get(0);
    }

    public String getChannel() {
        return CHANNEL;
    }

    public EventBus getEventBus() {
        return eventBus.get();
    }

    /**
     * Sets up the customer-service SDK before its help screens open.
     */
    public void initZendesk() {
        Zendesk.INSTANCE.init(this);
    }

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }
}
