/*
 * Supplies the network singletons for the dependency graph: a base HTTP client with fixed
 * timeouts, the request interceptor, the app's Gson, and a Retrofit built from them. Retrofit gets
 * a copy of the base client with the interceptor added, so other users of the base client send
 * requests without it.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.AppConfig;
import com.evlaza.common.di.provider.config.GsonConfig;
import com.evlaza.common.di.provider.config.SchedulerProvider;
import com.evlaza.common.utils.net.NetworkUtils;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient() {
    // 15 seconds to connect, 20 seconds to wait on each read.
    return new OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build();
  }

  @Provides
  @Singleton
  NetworkUtils provideNetworkUtils(AppConfig appConfig) {
    return new NetworkUtils(appConfig);
  }

  @Provides
  @Singleton
  Gson provideGson(GsonConfig gsonConfig) {
    return gsonConfig.createGson();
  }

  /**
   * API calls subscribe on io; callers only choose where to observe.
   */
  @Provides
  @Singleton
  Retrofit provideRetrofit(OkHttpClient okHttpClient, NetworkUtils networkUtils, Gson gson,
      SchedulerProvider schedulerProvider, AppConfig appConfig) {
    return new Retrofit.Builder()
        .baseUrl(appConfig.getBaseUrl())
        .client(okHttpClient.newBuilder().addInterceptor(networkUtils).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.io()))
        .build();
  }
}
