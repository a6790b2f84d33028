/*
 * Supplies Retrofit by taking the client, interceptor, Gson, scheduler source and configuration
 * from their providers and passing them to NetModule.provideRetrofit. The providers are only asked
 * when get runs, not when the factory is built, so building the graph does not yet build the
 * network stack. A null from the module throws NullPointerException with the message below.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.AppConfig;
import com.evlaza.common.di.provider.config.SchedulerProvider;
import com.evlaza.common.utils.net.NetworkUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Each get asks every provider again, in argument order; whether they return shared instances
    // depends on how those providers are scoped.
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get(),
        networkUtilsProvider.get(), gsonProvider.get(), schedulerProvider.get(),
        appConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetModule_ProvideRetrofitFactory(module, okHttpClientProvider, networkUtilsProvider,
        gsonProvider, schedulerProvider, appConfigProvider);
  }
}
