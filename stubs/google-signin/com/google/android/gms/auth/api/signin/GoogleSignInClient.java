// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context mContext;
    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        mContext = context;
        mOptions = options;
    }

    /** Starts SignInHubActivity, which answers at once with a signed-in account. */
    public Intent getSignInIntent() {
        return new Intent(mContext, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, mOptions.mServerClientId);
    }

    /** No sign-in is remembered by this stand-in, so there is nothing to forget. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
