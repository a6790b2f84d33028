// Stand-in for com.facebook.AccessToken (Facebook login): the signed-in user's token, held while logged in.
package com.facebook;

public final class AccessToken {
    private static AccessToken sCurrent;

    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        sCurrent = accessToken;
    }

    public String getToken() {
        return mToken;
    }
}
