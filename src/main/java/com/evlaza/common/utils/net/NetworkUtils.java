package com.evlaza.common.utils.net;

import android.text.TextUtils;

import com.evlaza.common.di.provider.config.AppConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Interceptor of every API request: adds the user agent and the session token, and tells the
 * bus about failed connections, refused tokens and banned accounts.
 */
public class NetworkUtils implements Interceptor {

  /** Gives the token of the current session, or null when logged out. */
  public interface TokenSource {
    String token();
  }

  private final AppConfig appConfig;
  private volatile EventBus bus;
  private volatile TokenSource tokenSource;

  public NetworkUtils(AppConfig appConfig) {
    this.appConfig = appConfig;
  }

  /** Called by the application once its bus and session exist. */
  public void init(EventBus bus, TokenSource tokenSource) {
    this.bus = bus;
    this.tokenSource = tokenSource;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request.Builder request = chain.request().newBuilder()
        .header("User-Agent", appConfig.getUserAgent());
    String token = tokenSource != null ? tokenSource.token() : null;
    if (!TextUtils.isEmpty(token)) {
      request.header("Authorization", "Bearer " + token);
    }
    Response response;
    try {
      response = chain.proceed(request.build());
    } catch (IOException e) {
      post(new NoNetworkEvent());
      throw e;
    }
    if (response.code() == 401) {
      post(new TokenErrorEvent());
    } else if (response.code() == 403) {
      post(new AccountBannedEvent());
    }
    return response;
  }

  private void post(Object event) {
    if (bus != null) {
      bus.post(event);
    }
  }
}
