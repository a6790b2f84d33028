/*
 * Signs the current user out. logout clears the Branch session, stored preferences, the model
 * cache and the user table, then signs out of Facebook or Google, depending on which id the
 * current user profile carries. clearUserData deletes the user table on an io thread, so logout
 * returns before that delete has finished.
 */
package com.evlaza.unitygame.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.block.escape.golden.R;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.utils.model.ModelCache;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.unitygame.app.App;

import io.branch.referral.Branch;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * The Disposable from subscribe is not kept, so the delete cannot be cancelled once started,
     * and lint's unused-result check is silenced here.
     */
    @SuppressLint("CheckResult")
    private void clearUserData() {
        Single.fromCallable(() -> {
            userDao.deleteAll();
            // The returned true is discarded: the success consumer ignores it and failures go to
            // RxErrorConsumer.DEFAULT.
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(RxErrorConsumer.emptyConsumer(), RxErrorConsumer.DEFAULT);
    }

    public void logout() {

        Branch.getInstance().logout();
        Preferences.clear();
        ModelCache.clear();
        //Clear user database
        clearUserData();

        // A non-empty Facebook id takes priority. When both ids are set, only the Facebook session
        // is closed, and Google is tried only when the Facebook id is empty.
        if (!TextUtils.isEmpty(App.getInstance().getSelf().getFacebook_id())) {
                if (AccessToken.getCurrentAccessToken() != null){
                        LoginManager.getInstance().logOut();
                }
        } else if (!TextUtils.isEmpty(App.getInstance().getSelf().getGoogle_id())) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(context.getString(R.string.server_client_id))
                                                                                             .requestEmail();
            GoogleSignInOptions gso = builder.build();
            // Any exception from building the client or starting sign-out is printed and
            // swallowed, so the Google step never stops logout, and the Task that signOut returns
            // is not awaited.
            try {
                GoogleSignIn.getClient(context, gso).signOut();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
