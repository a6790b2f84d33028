// Stand-in for com.facebook.login.LoginManager (Facebook login): a login succeeds with a new access token, delivered on the main thread to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private CallbackManager mCallbackManager;
    private FacebookCallback<LoginResult> mCallback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallbackManager = callbackManager;
        mCallback = callback;
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        if (mCallbackManager == callbackManager) {
            mCallbackManager = null;
            mCallback = null;
        }
    }

    /**
     * Ignores the activity and permissions and always succeeds with a random token. The SDK starts
     * a login screen and reports back through CallbackManager.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = new AccessToken("fb-" + UUID.randomUUID());
            AccessToken.setCurrentAccessToken(token);
            FacebookCallback<LoginResult> callback;
            synchronized (this) {
                callback = mCallback;
            }
            if (callback != null) {
                callback.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
