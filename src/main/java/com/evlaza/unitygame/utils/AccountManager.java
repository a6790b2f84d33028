package com.evlaza.unitygame.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.block.escape.golden.R;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evlaza.common.core.rx.RxErrorConsumer;
import com.evlaza.common.utils.model.ModelCache;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.unitygame.app.App;

import f.a.e0.b_2;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountManager {
    private final UserDao userDao;
    private final Context context;

    @Inject
    public AccountManager(UserDao userDao, Context context) {
        this.userDao = userDao;
        this.context = context;
    }

    @SuppressLint("CheckResult")
    private void clearUserData() {
        f.a.s.a(() -> {
            userDao.deleteAll();
            // The returned true is discarded: the success consumer ignores it and failures go to
            // RxErrorConsumer.errorConsumer.
            return true;
        }).b(b_2.b()).a(RxErrorConsumer.emptyConsumer(), RxErrorConsumer.errorConsumer);
    }

    public void logout() {

        io.branch.referral.b_2.x().p();
        // Preferences and cached models are cleared before the user database rows are deleted.
        Preferences.clear();
        ModelCache.clear();
        //Clear user database
        clearUserData();

        // Facebook and Google sign-out are exclusive: an account with a Facebook id is never
        // signed out of Google here.
        if (!TextUtils.isEmpty(App.initBranch().getSelf().getFacebook_id())) {
                if (AccessToken.n() != null){
                        com.facebook.login.e_2.b().a();
                }
        } else if (!TextUtils.isEmpty(App.initBranch().getSelf().getGoogle_id())) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.p).a(context.getString(R.string.server_client_id))
                                                                                             .b();
            GoogleSignInOptions gso = builder.a();
            // Google sign-out errors are printed and swallowed so logout still completes.
            try {
                GoogleSignIn.a(context, gso).b();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
