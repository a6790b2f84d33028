/*
 * Builds and holds the application's dependency graph for Dagger's Android injection. The Builder
 * takes two required modules and defaults the rest, then the constructor runs initialize, which
 * creates every provider in dependency order. inject(App) hands the application one dispatcher for
 * activities and the service, plus lazily resolved shared services and the ViewModelFactory. Each
 * injected activity receives its own fragment dispatcher built from the same class-to-subcomponent
 * map. Scoped providers hold one object per component, such as the EventBus, Retrofit and
 * UserRepository. API factories and ViewModel factories call their creation code again on every
 * request.
 */
package com.evlaza.unitygame.app.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evlaza.common.di.provider.NetModule;
import com.evlaza.common.di.provider.NetModule_ProvideGsonFactory;
import com.evlaza.common.di.provider.NetModule_ProvideNetworkUtilsFactory;
import com.evlaza.common.di.provider.NetModule_ProvideOkHttpClientFactory;
import com.evlaza.common.di.provider.NetModule_ProvideRetrofitFactory;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.di.provider.ViewModelFactory_Factory;
import com.evlaza.common.di.provider.config.AppConfig;
import com.evlaza.common.di.provider.config.GsonConfig;
import com.evlaza.common.di.provider.config.SchedulerProvider;
import com.evlaza.common.utils.net.NetworkUtils;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.module.AdRewardApiModule;
import com.evlaza.model.ad.module.AdRewardApiModule_ProvideAdRewardApiFactory;
import com.evlaza.model.auth.AuthRepository_Factory;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.auth.module.TokenApiModule;
import com.evlaza.model.auth.module.TokenApiModule_ProvideTokenApiFactory;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.cash.module.CashApiModule_ProvideCashApiFactory;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.module.CommonApiModule;
import com.evlaza.model.common.module.CommonApiModule_ProvideCommonApiFactory;
import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.invite.module.InviteApiModule;
import com.evlaza.model.invite.module.InviteApiModule_ProvideInviteApiFactory;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.joy.module.JoyApiModule_ProvideJoyApiFactory;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule_ProvidePluginGameApiFactory;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelConfigModule_ProvideDateTimeFormatterFactory;
import com.evlaza.model.provider.ModelDatabaseModule;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideDatabaseHelperFactory;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideUserDaoFactory;
import com.evlaza.model.slot.module.SlotApiModule;
import com.evlaza.model.slot.module.SlotApiModule_ProvideSlotApiFactory;
import com.evlaza.model.user_info.UserInfoApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.UserRepository_Factory;
import com.evlaza.model.user_info.module.UserInfoModule;
import com.evlaza.model.user_info.module.UserInfoModule_ProvideUserInfoApiFactory;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.app.BaseApplication_MembersInjector;
import com.evlaza.unitygame.controller.game_options.GameOptionsActivity;
import com.evlaza.unitygame.controller.game_options.GameOptionsActivity_MembersInjector;
import com.evlaza.unitygame.controller.game_options.di.GameOptionsActivitySubcomponent;
import com.evlaza.unitygame.controller.game_options.di.GameOptionsFragmentSubcomponent;
import com.evlaza.unitygame.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.unitygame.controller.game_options.fragment.GameOptionsFragment_MembersInjector;
import com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel;
import com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel_Factory;
import com.evlaza.unitygame.controller.god_view.GodViewActivity;
import com.evlaza.unitygame.controller.god_view.GodViewActivity_MembersInjector;
import com.evlaza.unitygame.controller.god_view.di.GodViewActivitySubcomponent;
import com.evlaza.unitygame.controller.god_view.di.GodViewFragmentSubcomponent;
import com.evlaza.unitygame.controller.god_view.fragment.GodViewFragment;
import com.evlaza.unitygame.controller.god_view.fragment.GodViewFragment_MembersInjector;
import com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel_Factory;
import com.evlaza.unitygame.controller.invite.InviteActivity;
import com.evlaza.unitygame.controller.invite.InviteActivity_MembersInjector;
import com.evlaza.unitygame.controller.invite.di.InviteActivitySubcomponent;
import com.evlaza.unitygame.controller.invite.di.InviteCodeFragmentSubcomponent;
import com.evlaza.unitygame.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.unitygame.controller.invite.fragment.InviteCodeFragment_MembersInjector;
import com.evlaza.unitygame.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.unitygame.controller.invite.viewmodel.InviteViewModel_Factory;
import com.evlaza.unitygame.controller.slot.SlotActivity;
import com.evlaza.unitygame.controller.slot.SlotActivity_MembersInjector;
import com.evlaza.unitygame.controller.slot.di.SlotActivitySubcomponent;
import com.evlaza.unitygame.controller.slot.di.SlotFragmentSubcomponent;
import com.evlaza.unitygame.controller.slot.fragment.SlotFragment;
import com.evlaza.unitygame.controller.slot.fragment.SlotFragment_MembersInjector;
import com.evlaza.unitygame.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.unitygame.controller.slot.viewmodel.SlotViewModel_Factory;
import com.evlaza.unitygame.controller.splash.SplashActivity;
import com.evlaza.unitygame.controller.splash.SplashActivity_MembersInjector;
import com.evlaza.unitygame.controller.splash.SplashViewModel;
import com.evlaza.unitygame.controller.splash.SplashViewModel_Factory;
import com.evlaza.unitygame.controller.splash.di.SplashActivitySubcomponent;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity_MembersInjector;
import com.evlaza.unitygame.controller.unity_match_game.di.GameGiftBagDialogSubcomponent;
import com.evlaza.unitygame.controller.unity_match_game.di.LoginFragmentSubcomponent;
import com.evlaza.unitygame.controller.unity_match_game.di.RateUsDialogSubcomponent;
import com.evlaza.unitygame.controller.unity_match_game.di.UnityMatchGameActivitySubcomponent;
import com.evlaza.unitygame.controller.unity_match_game.di.UnityRewardDialogSubcomponent;
import com.evlaza.unitygame.controller.unity_match_game.fragment.GameGiftBagDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.unitygame.controller.unity_match_game.fragment.LoginFragment_MembersInjector;
import com.evlaza.unitygame.controller.unity_match_game.fragment.RateUsDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.RateUsDialog_MembersInjector;
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityRewardDialog;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel_Factory;
import com.evlaza.unitygame.controller.upgrade.UpgradeActivity;
import com.evlaza.unitygame.controller.upgrade.UpgradeActivity_MembersInjector;
import com.evlaza.unitygame.controller.upgrade.di.UpgradeActivitySubcomponent;
import com.evlaza.unitygame.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.unitygame.controller.upgrade.viewmodel.UpgradeViewModel_Factory;
import com.evlaza.unitygame.controller.web_view.WebViewActivity;
import com.evlaza.unitygame.controller.web_view.WebViewActivity_MembersInjector;
import com.evlaza.unitygame.controller.web_view.di.WebViewActivitySubcomponent;
import com.evlaza.unitygame.controller.web_view.di.WebViewFragmentSubcomponent;
import com.evlaza.unitygame.controller.web_view.fragment.WebViewFragment;
import com.evlaza.unitygame.controller.web_view.fragment.WebViewFragment_MembersInjector;
import com.evlaza.unitygame.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.unitygame.controller.web_view.viewmodel.WebViewViewModel_Factory;
import com.evlaza.unitygame.push.MyFirebaseMessagingService;
import com.evlaza.unitygame.push.MyFirebaseMessagingService_MembersInjector;
import com.evlaza.unitygame.push.di.MyFirebaseMessagingServiceSubcomponent;
import com.evlaza.unitygame.utils.AccountManager;
import com.evlaza.unitygame.utils.AccountManager_Factory;
import com.evlaza.unitygame.utils.ShareHelper;
import com.evlaza.unitygame.utils.ShareHelper_Factory;
import com.evlaza.unitygame.widget.ad.AdRewardRepository;
import com.evlaza.unitygame.widget.ad.AdRewardRepository_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * Every binding is kept as a field so the inner subcomponent classes read the same providers, and
 * therefore the same scoped instances, as the component itself. The unchecked-warning suppression
 * covers the raw Provider and Map casts used when typed builder providers are placed into injector
 * maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider below returns a new subcomponent builder on every get(), so each injection seeds
   * and builds its own subcomponent; these fields are read only when an injector map is built.
   */
  private Provider<InviteActivitySubcomponent.Builder> inviteActivityBuilder;

  private Provider<WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder>
      webViewActivityBuilder;

  private Provider<GodViewActivitySubcomponent.GodViewActivitySubcomponentBuilder>
      godViewActivityBuilder;

  private Provider<UpgradeActivitySubcomponent.UpgradeActivitySubcomponentBuilder>
      upgradeActivityBuilder;

  private Provider<UnityMatchGameActivitySubcomponent.UnityMatchGameActivitySubcomponentBuilder>
      unityMatchGameActivityBuilder;

  private Provider<SlotActivitySubcomponent.SlotActivitySubcomponentBuilder> slotActivityBuilder;

  private Provider<GameOptionsActivitySubcomponent.GameOptionsActivitySubcomponentBuilder>
      gameOptionsActivityBuilder;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>
      splashActivityBuilder;

  /**
   * Sole entry of the service map, so MyFirebaseMessagingService is the only service class this
   * component can inject.
   */
  private Provider<MyFirebaseMessagingServiceSubcomponent.MyFirebaseMessagingServiceSubcomponentBuilder>
      firebaseServiceBuilder;

  /**
   * Fragment builder providers feed fragmentInjectorMap. Their subcomponents are inner classes of
   * this component rather than of the activity subcomponents, so they see only application-wide
   * bindings.
   */
  private Provider<InviteCodeFragmentSubcomponent.Builder> inviteCodeFragmentBuilder;

  private Provider<WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder>
      webViewFragmentBuilder;

  private Provider<GodViewFragmentSubcomponent.GodViewFragmentSubcomponentBuilder>
      godViewFragmentBuilder;

  private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>
      loginFragmentBuilder;

  private Provider<RateUsDialogSubcomponent.RateUsDialogSubcomponentBuilder> rateUsDialogBuilder;

  private Provider<GameGiftBagDialogSubcomponent.GameGiftBagDialogSubcomponentBuilder>
      gameGiftBagDialogBuilder;

  private Provider<UnityRewardDialogSubcomponent.UnityRewardDialogSubcomponentBuilder>
      unityRewardDialogBuilder;

  private Provider<SlotFragmentSubcomponent.SlotFragmentSubcomponentBuilder> slotFragmentBuilder;

  private Provider<GameOptionsFragmentSubcomponent.GameOptionsFragmentSubcomponentBuilder>
      gameOptionsFragmentBuilder;

  /**
   * Wrapped with DoubleCheck in initialize, so every activity, fragment, service, ViewModel and
   * repository that asks for an EventBus gets the same instance for the life of this component.
   */
  private Provider<EventBus> eventBus;

  /**
   * OkHttpClient, NetworkUtils, Gson, SchedulerProvider and AppConfig are all scoped and all feed
   * retrofit; the application also reaches the client, the utils and Gson through lazy wrappers.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Application context from the caller-supplied AppContextModule; scoped, and an input to
   * appConfigProvider, databaseHelper, two ViewModels, AccountManager and ShareHelper.
   */
  private Provider<Context> context;

  private Provider<AppConfig> appConfigProvider;

  private Provider<NetworkUtils> networkUtils;

  /**
   * Feeds gsonConfigProvider, so the formatter chosen by ModelConfigModule shapes the single Gson
   * instance.
   */
  private Provider<DateTimeFormatter> dateTimeFormatter;

  private Provider<GsonConfig> gsonConfigProvider;

  private Provider<Gson> gson;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Every API binding below, scoped or not, is created from this one scoped Retrofit instance.
   */
  private Provider<Retrofit> retrofit;

  /**
   * Kept as the concrete factory type rather than a scoped Provider: each get() calls
   * InviteApiModule's provide method again, with no caching at this level, and three ViewModel
   * factories share this one factory.
   */
  private InviteApiModule_ProvideInviteApiFactory inviteApiFactory;

  /**
   * ViewModel factories are unscoped: each get() constructs a new ViewModel, giving it the shared
   * instances of scoped dependencies and new objects from unscoped ones.
   */
  private InviteViewModel_Factory inviteViewModel;

  /**
   * Scoped, and consumed only by userRepository.
   */
  private Provider<UserInfoApi> userInfoApi;

  private Provider<DatabaseHelper> databaseHelper;

  private Provider<UserDao> userDao;

  /**
   * One per component; WebViewViewModel, UnityMatchGameViewModel and the messaging service all
   * receive this same repository object.
   */
  private Provider<UserRepository> userRepository;

  private WebViewViewModel_Factory webViewViewModel;

  private GodViewViewModel_Factory godViewViewModel;

  private UpgradeViewModel_Factory upgradeViewModel;

  /**
   * Unscoped, like the joy, plugin-game and slot API factories, so each get() goes back to the
   * module; commonApi, tokenApi, adRewardApi and userInfoApi are scoped and shared instead.
   */
  private CashApiModule_ProvideCashApiFactory cashApiFactory;

  private JoyApiModule_ProvideJoyApiFactory joyApiFactory;

  private Provider<CommonApi> commonApi;

  private PluginGameApiModule_ProvidePluginGameApiFactory pluginGameApiFactory;

  private Provider<TokenApi> tokenApi;

  /**
   * Unscoped: UnityMatchGameViewModel and GameOptionsViewModel each get their own AuthRepository,
   * though all of them are built from the same scoped TokenApi.
   */
  private AuthRepository_Factory authRepositoryFactory;

  private Provider<AdRewardApi> adRewardApi;

  /**
   * Scoped, so UnityMatchGameActivity, WebViewFragment, SlotFragment and UnityMatchGameViewModel
   * all share one AdRewardRepository.
   */
  private Provider<AdRewardRepository> adRewardRepository;

  private UnityMatchGameViewModel_Factory unityMatchGameViewModel;

  private SlotApiModule_ProvideSlotApiFactory slotApiFactory;

  private SlotViewModel_Factory slotViewModel;

  private GameOptionsViewModel_Factory gameOptionsViewModel;

  private SplashViewModel_Factory splashViewModel;

  /**
   * Provider of a map from ViewModel class to that class's factory; built once in initialize with
   * eight entries and used only as the input of viewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  /**
   * Scoped ViewModelFactory; injectApp fetches it eagerly, so it exists as soon as the application
   * has been injected.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * AccountManager and ShareHelper are scoped; AccountManager uses the shared userDao and
   * ShareHelper the shared commonApi.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<ShareHelper> shareHelperProvider;

  /**
   * Returns a new immutable map from activity class to its subcomponent-builder provider on every
   * call; these eight classes are the only activities the application's dispatcher holds factories
   * for.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    // The expected size only presizes the builder. Guava's build() rejects duplicate keys, so
    // registering one class twice fails here. The raw Provider casts let specific builder types
    // sit in a map typed with the wildcard AndroidInjector.Factory.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(8)
        .put(InviteActivity.class, (Provider) inviteActivityBuilder)
        .put(WebViewActivity.class, (Provider) webViewActivityBuilder)
        .put(GodViewActivity.class, (Provider) godViewActivityBuilder)
        .put(UpgradeActivity.class, (Provider) upgradeActivityBuilder)
        .put(UnityMatchGameActivity.class, (Provider) unityMatchGameActivityBuilder)
        .put(SlotActivity.class, (Provider) slotActivityBuilder)
        .put(GameOptionsActivity.class, (Provider) gameOptionsActivityBuilder)
        .put(SplashActivity.class, (Provider) splashActivityBuilder)
        .build();
  }

  /**
   * Single-entry map for the one injectable service; injectApp merges it with the activity map
   * into one dispatcher.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      serviceInjectorMap() {
    return ImmutableMap
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(
            MyFirebaseMessagingService.class, (Provider) firebaseServiceBuilder);
  }

  /**
   * Same scheme as activityInjectorMap for fragments and dialog fragments. It is rebuilt on each
   * supportFragmentInjector call, so every activity gets an independent map with the same entries.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      fragmentInjectorMap() {
    // Nine puts match the expected size of nine; as with the activity map, a repeated class key
    // would make build() throw.
    return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(9)
        .put(InviteCodeFragment.class, (Provider) inviteCodeFragmentBuilder)
        .put(WebViewFragment.class, (Provider) webViewFragmentBuilder)
        .put(GodViewFragment.class, (Provider) godViewFragmentBuilder)
        .put(LoginFragment.class, (Provider) loginFragmentBuilder)
        .put(RateUsDialog.class, (Provider) rateUsDialogBuilder)
        .put(GameGiftBagDialog.class, (Provider) gameGiftBagDialogBuilder)
        .put(UnityRewardDialog.class, (Provider) unityRewardDialogBuilder)
        .put(SlotFragment.class, (Provider) slotFragmentBuilder)
        .put(GameOptionsFragment.class, (Provider) gameOptionsFragmentBuilder)
        .build();
  }

  /**
   * Private: the only way in is Builder.build(), which has already filled or rejected every module
   * before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must call setContextModule and setAppDependencies on the returned Builder before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new fragment dispatcher for each activity injection, holding the nine fragment
   * factories keyed by class.
   */
  private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    // The second argument, an empty map, means lookups go through the class-keyed map alone; the
    // raw Map cast adapts the Fragment-keyed map to the dispatcher's parameter type.
    return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), ImmutableMap.of());
  }

  /**
   * Assigns every field in dependency order. Each create(...) call captures the provider objects
   * passed to it at that moment, so a provider must be assigned before any line that passes it on;
   * moving the context assignment below appConfigProvider, for instance, would pass a still-null
   * field. The builder providers come first because they depend on nothing here and read outer
   * fields only when get() runs.
   */
  private void initialize(final Builder builder) {
    // Anonymous providers: each get() allocates a new inner builder, so seeded instances are never
    // shared between two injections.
    this.inviteActivityBuilder = new Provider<InviteActivitySubcomponent.Builder>() {
      @Override
      public InviteActivitySubcomponent.Builder get() {
      return new InviteActivityComponentBuilder();}
    };
    this.webViewActivityBuilder = new Provider<WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder>() {
      @Override
      public WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder get() {
      return new WebViewActivityComponentBuilder();}
    };
    this.godViewActivityBuilder = new Provider<GodViewActivitySubcomponent.GodViewActivitySubcomponentBuilder>() {
      @Override
      public GodViewActivitySubcomponent.GodViewActivitySubcomponentBuilder get() {
      return new GodViewActivityComponentBuilder();}
    };
    this.upgradeActivityBuilder = new Provider<UpgradeActivitySubcomponent.UpgradeActivitySubcomponentBuilder>() {
      @Override
      public UpgradeActivitySubcomponent.UpgradeActivitySubcomponentBuilder get() {
      return new UpgradeActivityComponentBuilder();}
    };
    this.unityMatchGameActivityBuilder = new Provider<UnityMatchGameActivitySubcomponent.UnityMatchGameActivitySubcomponentBuilder>() {
      @Override
      public UnityMatchGameActivitySubcomponent.UnityMatchGameActivitySubcomponentBuilder get() {
      return new UnityMatchGameActivityComponentBuilder();}
    };
    this.slotActivityBuilder = new Provider<SlotActivitySubcomponent.SlotActivitySubcomponentBuilder>() {
      @Override
      public SlotActivitySubcomponent.SlotActivitySubcomponentBuilder get() {
      return new SlotActivityComponentBuilder();}
    };
    this.gameOptionsActivityBuilder = new Provider<GameOptionsActivitySubcomponent.GameOptionsActivitySubcomponentBuilder>() {
      @Override
      public GameOptionsActivitySubcomponent.GameOptionsActivitySubcomponentBuilder get() {
      return new GameOptionsActivityComponentBuilder();}
    };
    this.splashActivityBuilder = new Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>() {
      @Override
      public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
      return new SplashActivityComponentBuilder();}
    };
    // Same pattern for the messaging service, the only target here that is neither an activity nor
    // a fragment.
    this.firebaseServiceBuilder = new Provider<MyFirebaseMessagingServiceSubcomponent.MyFirebaseMessagingServiceSubcomponentBuilder>() {
      @Override
      public MyFirebaseMessagingServiceSubcomponent.MyFirebaseMessagingServiceSubcomponentBuilder get() {
      return new MyFirebaseMessagingServiceComponentBuilder();}
    };
    // Fragment and dialog builder providers; they are reached only through fragmentInjectorMap,
    // which is built while an activity is being injected.
    this.inviteCodeFragmentBuilder = new Provider<InviteCodeFragmentSubcomponent.Builder>() {
      @Override
      public InviteCodeFragmentSubcomponent.Builder get() {
      return new InviteCodeFragmentComponentBuilder();}
    };
    this.webViewFragmentBuilder = new Provider<WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder>() {
      @Override
      public WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder get() {
      return new WebViewFragmentComponentBuilder();}
    };
    this.godViewFragmentBuilder = new Provider<GodViewFragmentSubcomponent.GodViewFragmentSubcomponentBuilder>() {
      @Override
      public GodViewFragmentSubcomponent.GodViewFragmentSubcomponentBuilder get() {
      return new GodViewFragmentComponentBuilder();}
    };
    this.loginFragmentBuilder = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
      @Override
      public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
      return new LoginFragmentComponentBuilder();}
    };
    this.rateUsDialogBuilder = new Provider<RateUsDialogSubcomponent.RateUsDialogSubcomponentBuilder>() {
      @Override
      public RateUsDialogSubcomponent.RateUsDialogSubcomponentBuilder get() {
      return new RateUsDialogComponentBuilder();}
    };
    this.gameGiftBagDialogBuilder = new Provider<GameGiftBagDialogSubcomponent.GameGiftBagDialogSubcomponentBuilder>() {
      @Override
      public GameGiftBagDialogSubcomponent.GameGiftBagDialogSubcomponentBuilder get() {
      return new GameGiftBagDialogComponentBuilder();}
    };
    this.unityRewardDialogBuilder = new Provider<UnityRewardDialogSubcomponent.UnityRewardDialogSubcomponentBuilder>() {
      @Override
      public UnityRewardDialogSubcomponent.UnityRewardDialogSubcomponentBuilder get() {
      return new UnityRewardDialogComponentBuilder();}
    };
    this.slotFragmentBuilder = new Provider<SlotFragmentSubcomponent.SlotFragmentSubcomponentBuilder>() {
      @Override
      public SlotFragmentSubcomponent.SlotFragmentSubcomponentBuilder get() {
      return new SlotFragmentComponentBuilder();}
    };
    this.gameOptionsFragmentBuilder = new Provider<GameOptionsFragmentSubcomponent.GameOptionsFragmentSubcomponentBuilder>() {
      @Override
      public GameOptionsFragmentSubcomponent.GameOptionsFragmentSubcomponentBuilder get() {
      return new GameOptionsFragmentComponentBuilder();}
    };
    // AppModule is never null here because Builder.build() creates a default when none was set.
    this.eventBus = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));
    // OkHttpClient needs only NetModule, so its position ahead of context carries no ordering
    // constraint.
    this.okHttpClient = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(builder.netModule));
    // Context comes from the required AppContextModule and must be assigned before the AppConfig
    // and database providers that take it.
    this.context = DoubleCheck.provider(AppContextModule_ProvideContextFactory.create(builder.contextModule));
    // AppConfig needs both the required AppBuildConfig and context, so it must follow the context
    // assignment.
    this.appConfigProvider = DoubleCheck.provider(AppBuildConfig_ProvideAppConfigFactory.create(builder.appDependencies, context));
    // NetworkUtils depends on appConfigProvider, so these two scoped assignments must stay in this
    // order.
    this.networkUtils = DoubleCheck.provider(NetModule_ProvideNetworkUtilsFactory.create(builder.netModule, appConfigProvider));
    // The formatter flows into GsonConfig and then into Gson, so dateTimeFormatter,
    // gsonConfigProvider and gson must be assigned in that sequence.
    this.dateTimeFormatter = DoubleCheck.provider(ModelConfigModule_ProvideDateTimeFormatterFactory.create(builder.modelConfigModule));
    this.gsonConfigProvider =
        DoubleCheck.provider(AppModule_ProvideGsonConfigFactory.create(builder.appModule, dateTimeFormatter));
    // Scoped Gson shared by Retrofit, WebViewViewModel, UnityMatchGameViewModel, SlotViewModel,
    // SplashActivity, the service, WebViewFragment and the application.
    this.gson = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule, gsonConfigProvider));
    // SchedulerProvider comes from AppBuildConfig alone; its only ordering constraint is coming
    // before retrofit.
    this.schedulerProvider = DoubleCheck.provider(AppBuildConfig_ProvideSchedulerProviderFactory.create(builder.appDependencies));
    // Retrofit joins five scoped providers assigned above. Since all are DoubleCheck providers,
    // nothing in this chain is created until the first get() reaches it, and after that each piece
    // exists once.
    this.retrofit = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(builder.netModule, okHttpClient, networkUtils, gson, schedulerProvider, appConfigProvider));
    // First API binding after the network chain; InviteViewModel, assigned next, takes this
    // factory.
    this.inviteApiFactory = InviteApiModule_ProvideInviteApiFactory.create(builder.inviteApiModule, retrofit);
    // Stores the eventBus and inviteApiFactory references, which is why both are assigned above
    // it.
    this.inviteViewModel = InviteViewModel_Factory.create(eventBus, inviteApiFactory);
    this.userInfoApi = DoubleCheck.provider(UserInfoModule_ProvideUserInfoApiFactory.create(builder.userInfoModule, retrofit));
    // Scoped database helper created from context; userDao, assigned next, is built from this same
    // provider.
    this.databaseHelper = DoubleCheck.provider(ModelDatabaseModule_ProvideDatabaseHelperFactory.create(builder.modelDatabaseModule, context));
    // userDao is built from the scoped databaseHelper, and both are single instances.
    // userRepository and accountManagerProvider therefore share one DAO.
    this.userDao = DoubleCheck.provider(ModelDatabaseModule_ProvideUserDaoFactory.create(builder.modelDatabaseModule, databaseHelper));
    // Combines the remote userInfoApi with the local userDao; scoped, so every consumer sees one
    // repository.
    this.userRepository = DoubleCheck.provider(UserRepository_Factory.create(userInfoApi, userDao));
    // Each WebViewViewModel is new on every get() but receives the shared repository, context and
    // Gson.
    this.webViewViewModel = WebViewViewModel_Factory.create(eventBus, userRepository, context, gson);
    // GodViewViewModel and SplashViewModel take only the bus; UpgradeViewModel also takes context.
    this.godViewViewModel = GodViewViewModel_Factory.create(eventBus);
    this.upgradeViewModel = UpgradeViewModel_Factory.create(eventBus, context);
    // The cash, joy and plugin-game API factories are unscoped and used only by
    // UnityMatchGameViewModel.
    this.cashApiFactory = CashApiModule_ProvideCashApiFactory.create(builder.cashApiModule, retrofit);
    this.joyApiFactory = JoyApiModule_ProvideJoyApiFactory.create(builder.joyApiModule, retrofit);
    // Scoped: UnityMatchGameViewModel, GameOptionsViewModel and ShareHelper all receive the same
    // CommonApi object.
    this.commonApi = DoubleCheck.provider(CommonApiModule_ProvideCommonApiFactory.create(builder.commonApiModule, retrofit));
    this.pluginGameApiFactory = PluginGameApiModule_ProvidePluginGameApiFactory.create(builder.pluginGameApiModule, retrofit);
    // Scoped TokenApi, wrapped by the unscoped AuthRepository factory assigned next.
    this.tokenApi = DoubleCheck.provider(TokenApiModule_ProvideTokenApiFactory.create(builder.tokenApiModule, retrofit));
    this.authRepositoryFactory = AuthRepository_Factory.create(tokenApi);
    // AdRewardApi feeds only adRewardRepository, which also receives the shared EventBus.
    this.adRewardApi = DoubleCheck.provider(AdRewardApiModule_ProvideAdRewardApiFactory.create(builder.adRewardApiModule, retrofit));
    this.adRewardRepository = DoubleCheck.provider(AdRewardRepository_Factory.create(adRewardApi, eventBus));
    // Ten dependencies, all assigned above. The scoped ones (eventBus, gson, commonApi,
    // userRepository, adRewardRepository) are shared; the unscoped cash, joy, plugin-game and
    // invite APIs and the AuthRepository come from their factories again each time a
    // UnityMatchGameViewModel is built.
    this.unityMatchGameViewModel = UnityMatchGameViewModel_Factory.create(eventBus, cashApiFactory, joyApiFactory, gson, commonApi, pluginGameApiFactory, authRepositoryFactory, userRepository, inviteApiFactory, adRewardRepository);
    // Unscoped slot API with a single consumer, SlotViewModel.
    this.slotApiFactory = SlotApiModule_ProvideSlotApiFactory.create(builder.slotApiModule, retrofit);
    this.slotViewModel = SlotViewModel_Factory.create(eventBus, slotApiFactory, gson);
    // Of the three service inputs shared with UnityMatchGameViewModel, only commonApi is the same
    // object in both; the auth repository and invite API come from unscoped factories.
    this.gameOptionsViewModel = GameOptionsViewModel_Factory.create(eventBus, authRepositoryFactory, commonApi, inviteApiFactory);
    this.splashViewModel = SplashViewModel_Factory.create(eventBus);
    // MapProviderFactory keeps each per-class factory as a provider, so building the map
    // constructs no ViewModel; the declared capacity of eight matches the eight puts, and a new
    // ViewModel needs both its factory above and a put here.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8)
        .put(InviteViewModel.class, (Provider) inviteViewModel)
        .put(WebViewViewModel.class, (Provider) webViewViewModel)
        .put(GodViewViewModel.class, (Provider) godViewViewModel)
        .put(UpgradeViewModel.class, (Provider) upgradeViewModel)
        .put(UnityMatchGameViewModel.class, (Provider) unityMatchGameViewModel)
        .put(SlotViewModel.class, (Provider) slotViewModel)
        .put(GameOptionsViewModel.class, (Provider) gameOptionsViewModel)
        .put(SplashViewModel.class, (Provider) splashViewModel)
        .build();
    // Must follow the map it wraps; scoped, so there is one ViewModelFactory per component.
    this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
    // Built from the same scoped userDao and context that other bindings use.
    this.accountManagerProvider = DoubleCheck.provider(AccountManager_Factory.create(userDao, context));
    // Built from the scoped commonApi and context; WebViewFragment is the consumer shown here.
    this.shareHelperProvider = DoubleCheck.provider(ShareHelper_Factory.create(commonApi, context));
  }

  /**
   * Besides the dispatcher, only viewModelFactory is resolved immediately; the other services are
   * wrapped in DoubleCheck.lazy, so creating them waits until the application first calls get() on
   * each.
   */
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    // One dispatching injector for activities and services; fragments go through their activity.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(
        ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().putAll((Map) activityInjectorMap()).putAll((Map) serviceInjectorMap()).build(), ImmutableMap.of()));
    // get() forces the scoped ViewModelFactory into existence during injection; later get() calls
    // return this same object.
    BaseApplication_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // DoubleCheck.lazy over an already scoped provider: the first get() on the Lazy asks the
    // provider, which returns the component-wide EventBus, so the application and every screen
    // hold the same bus.
    BaseApplication_MembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBus));
    // Lazy OkHttpClient: reading it first, or needing Retrofit elsewhere first, is what creates
    // the single client.
    BaseApplication_MembersInjector.injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClient));
    // The networkUtils provider is the same scoped NetworkUtils that Retrofit uses.
    BaseApplication_MembersInjector.injectNetworkUtils(instance, DoubleCheck.lazy(networkUtils));
    // Lazy Gson that resolves to the same scoped instance passed to Retrofit and the ViewModels.
    BaseApplication_MembersInjector.injectGson(instance, DoubleCheck.lazy(gson));
    // The AccountManager from accountManagerProvider is the same scoped instance that shares
    // userDao with userRepository.
    BaseApplication_MembersInjector.injectAccountManager(instance, DoubleCheck.lazy(accountManagerProvider));
    // Returned for chaining; inject(App) ignores it, which @CanIgnoreReturnValue allows.
    return instance;
  }

  /**
   * Injects the given App; afterwards its dispatcher holds factories for the eight activities and
   * the service.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * build() refuses a builder whose seedInstance was never called; otherwise it returns a
   * subcomponent that injects InviteActivity.
   */
  private final class InviteActivityComponentBuilder extends InviteActivitySubcomponent.Builder {
    private InviteActivity activity;

    @Override
    public InviteActivitySubcomponent build() {
      // A null field means seedInstance was never called; the check fails fast with
      // IllegalStateException instead of producing an unseeded subcomponent.
      if (activity == null) {
        throw new IllegalStateException(InviteActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(InviteActivity activity) {
      // checkNotNull throws NullPointerException on null, so this method never stores a null
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps no state of its own and reads every dependency from the enclosing component's fields.
   */
  private final class InviteActivityComponentImpl implements InviteActivitySubcomponent {
    private InviteActivityComponentImpl(InviteActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private InviteActivity injectInviteActivity(InviteActivity instance) {
      // Each injected activity receives a new dispatcher from supportFragmentInjector(), so the
      // fragments it hosts are looked up by class in the nine-entry fragment map; the raw cast
      // matches the setter's parameter type.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      // The bus is the component-wide scoped instance, not one per activity.
      InviteActivity_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    /**
     * Public inject delegates to the private helper and discards its return value.
     */
    @Override
    public void inject(InviteActivity activity) {
      injectInviteActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract as the invite builder, for WebViewActivity.
   */
  private final class WebViewActivityComponentBuilder extends WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder {
    private WebViewActivity activity;

    @Override
    public WebViewActivitySubcomponent build() {
      // Thrown when seedInstance was skipped, before any subcomponent is created.
      if (activity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent; the builder argument is accepted but nothing is read from it.
   */
  private final class WebViewActivityComponentImpl implements WebViewActivitySubcomponent {
    private WebViewActivityComponentImpl(WebViewActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Like every activity here, WebViewActivity gets its own fragment dispatcher rather than a
      // shared one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      // Only the shared bus is set on this activity; its fragments receive their other services
      // from their own subcomponents.
      WebViewActivity_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract, for GodViewActivity.
   */
  private final class GodViewActivityComponentBuilder extends GodViewActivitySubcomponent.GodViewActivitySubcomponentBuilder {
    private GodViewActivity activity;

    @Override
    public GodViewActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(GodViewActivity.class.getCanonicalName() + " must be set");
      }
      return new GodViewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent that reads the enclosing component's providers.
   */
  private final class GodViewActivityComponentImpl implements GodViewActivitySubcomponent {
    private GodViewActivityComponentImpl(GodViewActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private GodViewActivity injectGodViewActivity(GodViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      // GodViewActivity receives only the fragment dispatcher and the shared bus.
      GodViewActivity_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(GodViewActivity activity) {
      injectGodViewActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract, for UpgradeActivity.
   */
  private final class UpgradeActivityComponentBuilder extends UpgradeActivitySubcomponent.UpgradeActivitySubcomponentBuilder {
    private UpgradeActivity activity;

    @Override
    public UpgradeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(UpgradeActivity.class.getCanonicalName() + " must be set");
      }
      return new UpgradeActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent; the activity's ViewModel is not injected here but is reachable through
   * the application's ViewModelFactory.
   */
  private final class UpgradeActivityComponentImpl implements UpgradeActivitySubcomponent {
    private UpgradeActivityComponentImpl(UpgradeActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      // Shared bus, set after the fragment dispatcher as in every activity helper.
      UpgradeActivity_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(UpgradeActivity activity) {
      injectUpgradeActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract, for UnityMatchGameActivity.
   */
  private final class UnityMatchGameActivityComponentBuilder extends UnityMatchGameActivitySubcomponent.UnityMatchGameActivitySubcomponentBuilder {
    private UnityMatchGameActivity activity;

    @Override
    public UnityMatchGameActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(UnityMatchGameActivity.class.getCanonicalName() + " must be set");
      }
      return new UnityMatchGameActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(UnityMatchGameActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects one more field than most activities: the shared AdRewardRepository.
   */
  private final class UnityMatchGameActivityComponentImpl implements UnityMatchGameActivitySubcomponent {
    private UnityMatchGameActivityComponentImpl(UnityMatchGameActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private UnityMatchGameActivity injectUnityMatchGameActivity(UnityMatchGameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      UnityMatchGameActivity_MembersInjector.injectMBus(instance, eventBus.get());
      // adRewardRepository is scoped, so this activity holds the same repository as
      // UnityMatchGameViewModel, WebViewFragment and SlotFragment.
      UnityMatchGameActivity_MembersInjector.injectMAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }

    @Override
    public void inject(UnityMatchGameActivity activity) {
      injectUnityMatchGameActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract, for SlotActivity.
   */
  private final class SlotActivityComponentBuilder extends SlotActivitySubcomponent.SlotActivitySubcomponentBuilder {
    private SlotActivity activity;

    @Override
    public SlotActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SlotActivity.class.getCanonicalName() + " must be set");
      }
      return new SlotActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SlotActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent giving SlotActivity the fragment dispatcher and the shared bus.
   */
  private final class SlotActivityComponentImpl implements SlotActivitySubcomponent {
    private SlotActivityComponentImpl(SlotActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private SlotActivity injectSlotActivity(SlotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      SlotActivity_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(SlotActivity activity) {
      injectSlotActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract, for GameOptionsActivity.
   */
  private final class GameOptionsActivityComponentBuilder extends GameOptionsActivitySubcomponent.GameOptionsActivitySubcomponentBuilder {
    private GameOptionsActivity activity;

    @Override
    public GameOptionsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(GameOptionsActivity.class.getCanonicalName() + " must be set");
      }
      return new GameOptionsActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(GameOptionsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent giving GameOptionsActivity the fragment dispatcher and the shared bus.
   */
  private final class GameOptionsActivityComponentImpl implements GameOptionsActivitySubcomponent {
    private GameOptionsActivityComponentImpl(GameOptionsActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private GameOptionsActivity injectGameOptionsActivity(GameOptionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      GameOptionsActivity_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(GameOptionsActivity activity) {
      injectGameOptionsActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract, for SplashActivity.
   */
  private final class SplashActivityComponentBuilder extends SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    private SplashActivity activity;

    @Override
    public SplashActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * SplashActivity is the only activity here that also receives Gson.
   */
  private final class SplashActivityComponentImpl implements SplashActivitySubcomponent {
    private SplashActivityComponentImpl(SplashActivityComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjector());
      SplashActivity_MembersInjector.injectMBus(instance, eventBus.get());
      // gson.get() returns the scoped Gson, the same instance Retrofit was built with.
      SplashActivity_MembersInjector.injectMGson(instance, gson.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract, for the messaging service; the seeded field is named for a
   * service rather than an activity.
   */
  private final class MyFirebaseMessagingServiceComponentBuilder extends MyFirebaseMessagingServiceSubcomponent.MyFirebaseMessagingServiceSubcomponentBuilder {
    private MyFirebaseMessagingService service;

    @Override
    public MyFirebaseMessagingServiceSubcomponent build() {
      // Missing seedInstance call is reported with the service's canonical class name.
      if (service == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MyFirebaseMessagingServiceComponentImpl(this);
    }

    @Override
    public void seedInstance(MyFirebaseMessagingService service) {
      this.service = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Service subcomponent: it injects fields only and installs no fragment dispatcher, since a
   * service hosts no fragments.
   */
  private final class MyFirebaseMessagingServiceComponentImpl implements MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceComponentImpl(
        MyFirebaseMessagingServiceComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // The service gets the shared bus, the shared Gson and the scoped UserRepository.
      MyFirebaseMessagingService_MembersInjector.injectMBus(instance, eventBus.get());
      MyFirebaseMessagingService_MembersInjector.injectMGson(instance, gson.get());
      // userRepository.get() is the same instance used by WebViewViewModel and
      // UnityMatchGameViewModel, so the service shares its repository with both.
      MyFirebaseMessagingService_MembersInjector.injectMUserRepository(instance, userRepository.get());
      return instance;
    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }
  }

  /**
   * Seed-then-build contract for fragment subcomponents; builders come from fragmentInjectorMap
   * when an activity's dispatcher handles InviteCodeFragment.
   */
  private final class InviteCodeFragmentComponentBuilder extends InviteCodeFragmentSubcomponent.Builder {
    private InviteCodeFragment fragment;

    @Override
    public InviteCodeFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(InviteCodeFragment.class.getCanonicalName() + " must be set");
      }
      return new InviteCodeFragmentComponentImpl(this);
    }

    @Override
    public void seedInstance(InviteCodeFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Stateless fragment subcomponent that sets only the shared bus.
   */
  private final class InviteCodeFragmentComponentImpl implements InviteCodeFragmentSubcomponent {
    private InviteCodeFragmentComponentImpl(InviteCodeFragmentComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private InviteCodeFragment injectInviteCodeFragment(InviteCodeFragment instance) {
      InviteCodeFragment_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(InviteCodeFragment fragment) {
      injectInviteCodeFragment(fragment);
    }
  }

  /**
   * Same seed-then-build contract, for WebViewFragment.
   */
  private final class WebViewFragmentComponentBuilder extends WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder {
    private WebViewFragment fragment;

    @Override
    public WebViewFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebViewFragmentComponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The fragment with the most injected fields: bus, Gson, ShareHelper and AdRewardRepository.
   */
  private final class WebViewFragmentComponentImpl implements WebViewFragmentSubcomponent {
    private WebViewFragmentComponentImpl(WebViewFragmentComponentBuilder builder) {
    }

    /**
     * Gets the scoped ShareHelper from shareHelperProvider, so every WebViewFragment uses one
     * helper tied to the shared commonApi and context.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Bus and Gson are the component-wide scoped instances.
      WebViewFragment_MembersInjector.injectMBus(instance, eventBus.get());
      WebViewFragment_MembersInjector.injectMGson(instance, gson.get());
      WebViewFragment_MembersInjector.injectMShareHelper(instance, shareHelperProvider.get());
      // Scoped AdRewardRepository, shared with UnityMatchGameActivity, SlotFragment and
      // UnityMatchGameViewModel.
      WebViewFragment_MembersInjector.injectMAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }

  /**
   * Same seed-then-build contract, for GodViewFragment.
   */
  private final class GodViewFragmentComponentBuilder extends GodViewFragmentSubcomponent.GodViewFragmentSubcomponentBuilder {
    private GodViewFragment fragment;

    @Override
    public GodViewFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(GodViewFragment.class.getCanonicalName() + " must be set");
      }
      return new GodViewFragmentComponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Stateless subcomponent that sets only the shared bus.
   */
  private final class GodViewFragmentComponentImpl implements GodViewFragmentSubcomponent {
    private GodViewFragmentComponentImpl(GodViewFragmentComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private GodViewFragment injectGodViewFragment(GodViewFragment instance) {
      GodViewFragment_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(GodViewFragment fragment) {
      injectGodViewFragment(fragment);
    }
  }

  /**
   * Same seed-then-build contract, for LoginFragment.
   */
  private final class LoginFragmentComponentBuilder extends LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
    private LoginFragment fragment;

    @Override
    public LoginFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentComponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Stateless subcomponent that sets only the shared bus.
   */
  private final class LoginFragmentComponentImpl implements LoginFragmentSubcomponent {
    private LoginFragmentComponentImpl(LoginFragmentComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }
  }

  /**
   * Same seed-then-build contract, for RateUsDialog; the seeded field holds a dialog.
   */
  private final class RateUsDialogComponentBuilder extends RateUsDialogSubcomponent.RateUsDialogSubcomponentBuilder {
    private RateUsDialog dialog;

    @Override
    public RateUsDialogSubcomponent build() {
      if (dialog == null) {
        throw new IllegalStateException(RateUsDialog.class.getCanonicalName() + " must be set");
      }
      return new RateUsDialogComponentImpl(this);
    }

    @Override
    public void seedInstance(RateUsDialog dialog) {
      this.dialog = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Stateless subcomponent that sets only the shared bus on the dialog.
   */
  private final class RateUsDialogComponentImpl implements RateUsDialogSubcomponent {
    private RateUsDialogComponentImpl(RateUsDialogComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private RateUsDialog injectRateUsDialog(RateUsDialog instance) {
      RateUsDialog_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(RateUsDialog dialog) {
      injectRateUsDialog(dialog);
    }
  }

  /**
   * Same seed-then-build contract, for GameGiftBagDialog.
   */
  private final class GameGiftBagDialogComponentBuilder extends GameGiftBagDialogSubcomponent.GameGiftBagDialogSubcomponentBuilder {
    private GameGiftBagDialog dialog;

    @Override
    public GameGiftBagDialogSubcomponent build() {
      if (dialog == null) {
        throw new IllegalStateException(GameGiftBagDialog.class.getCanonicalName() + " must be set");
      }
      return new GameGiftBagDialogComponentImpl(this);
    }

    @Override
    public void seedInstance(GameGiftBagDialog dialog) {
      this.dialog = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Subcomponent whose inject sets no fields; its entry in the fragment map is what lets the
   * dispatcher accept GameGiftBagDialog.
   */
  private final class GameGiftBagDialogComponentImpl implements GameGiftBagDialogSubcomponent {
    private GameGiftBagDialogComponentImpl(GameGiftBagDialogComponentBuilder builder) {
    }

    /**
     * Receives the seeded dialog and writes nothing to it.
     */
    @Override
    public void inject(GameGiftBagDialog dialog) {
    }
  }

  /**
   * Same seed-then-build contract, for UnityRewardDialog.
   */
  private final class UnityRewardDialogComponentBuilder extends UnityRewardDialogSubcomponent.UnityRewardDialogSubcomponentBuilder {
    private UnityRewardDialog dialog;

    @Override
    public UnityRewardDialogSubcomponent build() {
      if (dialog == null) {
        throw new IllegalStateException(UnityRewardDialog.class.getCanonicalName() + " must be set");
      }
      return new UnityRewardDialogComponentImpl(this);
    }

    @Override
    public void seedInstance(UnityRewardDialog dialog) {
      this.dialog = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * As with the gift-bag dialog, inject sets no fields; the subcomponent exists so the fragment
   * map holds a factory for this class.
   */
  private final class UnityRewardDialogComponentImpl implements UnityRewardDialogSubcomponent {
    private UnityRewardDialogComponentImpl(UnityRewardDialogComponentBuilder builder) {
    }

    /**
     * Receives the seeded dialog and writes nothing to it.
     */
    @Override
    public void inject(UnityRewardDialog dialog) {
    }
  }

  /**
   * Same seed-then-build contract, for SlotFragment.
   */
  private final class SlotFragmentComponentBuilder extends SlotFragmentSubcomponent.SlotFragmentSubcomponentBuilder {
    private SlotFragment fragment;

    @Override
    public SlotFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(SlotFragment.class.getCanonicalName() + " must be set");
      }
      return new SlotFragmentComponentImpl(this);
    }

    @Override
    public void seedInstance(SlotFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Sets the shared bus and the scoped AdRewardRepository.
   */
  private final class SlotFragmentComponentImpl implements SlotFragmentSubcomponent {
    private SlotFragmentComponentImpl(SlotFragmentComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private SlotFragment injectSlotFragment(SlotFragment instance) {
      SlotFragment_MembersInjector.injectMBus(instance, eventBus.get());
      // Same repository instance as SlotActivity's sibling screens that inject it:
      // UnityMatchGameActivity, WebViewFragment and UnityMatchGameViewModel.
      SlotFragment_MembersInjector.injectMAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }

    @Override
    public void inject(SlotFragment fragment) {
      injectSlotFragment(fragment);
    }
  }

  /**
   * Same seed-then-build contract, for GameOptionsFragment.
   */
  private final class GameOptionsFragmentComponentBuilder extends GameOptionsFragmentSubcomponent.GameOptionsFragmentSubcomponentBuilder {
    private GameOptionsFragment fragment;

    @Override
    public GameOptionsFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(GameOptionsFragment.class.getCanonicalName() + " must be set");
      }
      return new GameOptionsFragmentComponentImpl(this);
    }

    @Override
    public void seedInstance(GameOptionsFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Stateless subcomponent that sets only the shared bus.
   */
  private final class GameOptionsFragmentComponentImpl implements GameOptionsFragmentSubcomponent {
    private GameOptionsFragmentComponentImpl(GameOptionsFragmentComponentBuilder builder) {
    }

    @CanIgnoreReturnValue
    private GameOptionsFragment injectGameOptionsFragment(GameOptionsFragment instance) {
      GameOptionsFragment_MembersInjector.injectMBus(instance, eventBus.get());
      return instance;
    }

    @Override
    public void inject(GameOptionsFragment fragment) {
      injectGameOptionsFragment(fragment);
    }
  }

  /**
   * Only the context module and AppBuildConfig have setters and are mandatory; every other module
   * field is filled with a default instance by build().
   */
  public static final class Builder {
    /**
     * Fields start null; build() replaces each null optional module with a new instance, so
     * initialize never sees a null module.
     */
    private AppModule appModule;

    private NetModule netModule;

    private AppContextModule contextModule;

    private AppBuildConfig appDependencies;

    private ModelConfigModule modelConfigModule;

    private InviteApiModule inviteApiModule;

    private UserInfoModule userInfoModule;

    private ModelDatabaseModule modelDatabaseModule;

    private CashApiModule cashApiModule;

    private JoyApiModule joyApiModule;

    private CommonApiModule commonApiModule;

    private PluginGameApiModule pluginGameApiModule;

    private TokenApiModule tokenApiModule;

    private AdRewardApiModule adRewardApiModule;

    private SlotApiModule slotApiModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Calling build() twice gives two components that share the same module objects but hold
     * separate scoped instances, because each new component creates its own DoubleCheck providers.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // No default exists for the context module: build() throws IllegalStateException here,
      // before any provider is created.
      if (contextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      // Required because initialize passes it to the AppConfig and SchedulerProvider factories.
      if (appDependencies == null) {
        throw new IllegalStateException(AppBuildConfig.class.getCanonicalName() + " must be set");
      }
      if (modelConfigModule == null) {
        this.modelConfigModule = new ModelConfigModule();
      }
      if (inviteApiModule == null) {
        this.inviteApiModule = new InviteApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (modelDatabaseModule == null) {
        this.modelDatabaseModule = new ModelDatabaseModule();
      }
      if (cashApiModule == null) {
        this.cashApiModule = new CashApiModule();
      }
      if (joyApiModule == null) {
        this.joyApiModule = new JoyApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (pluginGameApiModule == null) {
        this.pluginGameApiModule = new PluginGameApiModule();
      }
      if (tokenApiModule == null) {
        this.tokenApiModule = new TokenApiModule();
      }
      if (adRewardApiModule == null) {
        this.adRewardApiModule = new AdRewardApiModule();
      }
      if (slotApiModule == null) {
        this.slotApiModule = new SlotApiModule();
      }
      // Every module field is non-null here; the constructor runs initialize at once, but scoped
      // objects are created only on their first get().
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null with NullPointerException at call time instead of letting build() report a
     * missing module; returns this for chaining.
     */
    public Builder setContextModule(AppContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Same null check and chaining as setContextModule, for the build configuration module.
     */
    public Builder setAppDependencies(AppBuildConfig appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }
  }
}
