/*
 * ARouter interceptor that lets a route through only for the match game activity or a fully
 * logged-in user. Any other route is interrupted. Instead, the user is sent to the game activity
 * with the login_interceptor flag set. That redirect uses greenChannel so it bypasses
 * interceptors, which keeps this interceptor from processing its own redirect. The Context saved
 * in init is used to build the fade-in transition. ARouter calls init before it calls process.
 */
package com.evlaza.unitygame.utils.arouter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.model.R;
import com.evlaza.unitygame.app.App;

import timber.log.Timber;

@Interceptor(name = "Login Interceptor", priority = 1)
public class LoginInterceptor implements IInterceptor {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The "/unity_match_game/activity" route always passes. Other routes need a logged-in
     * user who is not device-only.
     */
    @Override public void process(Postcard postcard, InterceptorCallback callback) {
        Timber.d("LoginInterceptor process path : %s, group : %s", postcard.getPath(), postcard.getGroup());
        if (TextUtils.equals(postcard.getPath(), "/unity_match_game/activity")) {
            callback.onContinue(postcard);
        } else if (App.getInstance().isLoggedIn() && !App.getInstance().isDeviceOnlyUser()) {
            callback.onContinue(postcard);
        } else {
            // The original navigation is cancelled before the redirect starts, so the caller's
            // navigation receives the interrupt.
            callback.onInterrupt(new RuntimeException("not login"));

            ARouter.getInstance().build("/unity_match_game/activity")
                .withBoolean("login_interceptor", true)
                    .greenChannel()
                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, com.evlaza.model.R.anim.fade_in, R.anim.base_hold))
                .navigation();
        }
    }
}
