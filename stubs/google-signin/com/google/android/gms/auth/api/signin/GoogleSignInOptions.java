// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In): what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /**
     * DEFAULT_SIGN_IN here asks for nothing; in Google Sign-In it asks for the user's ID and basic
     * profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String mServerClientId;
    final boolean mRequestEmail;

    private GoogleSignInOptions(String serverClientId, boolean requestEmail) {
        mServerClientId = serverClientId;
        mRequestEmail = requestEmail;
    }

    public static final class Builder {
        private String mServerClientId;
        private boolean mRequestEmail;

        public Builder(GoogleSignInOptions options) {
            mServerClientId = options.mServerClientId;
            mRequestEmail = options.mRequestEmail;
        }

        /** Asks for an ID token for the given server client id. */
        public Builder requestIdToken(String serverClientId) {
            mServerClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            mRequestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(mServerClientId, mRequestEmail);
        }
    }
}
