// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Sign-In): the signed-in account's ID token.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String mIdToken;

    GoogleSignInAccount(String idToken) {
        mIdToken = idToken;
    }

    /** Null unless the options asked for an ID token. */
    public String getIdToken() {
        return mIdToken;
    }
}
