// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Lacks Google Sign-In's getLastSignedInAccount, so no earlier sign-in can be restored through it.
 */
public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account SignInHubActivity returned; fails with status 12501 (cancelled) when there is none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.getBooleanExtra(SignInHubActivity.EXTRA_SIGNED_IN, false)) {
            return Tasks.forException(new ApiException(12501, "Sign in cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(SignInHubActivity.EXTRA_ID_TOKEN)));
    }
}
