// Stand-in for Google Sign-In's sign-in screen: signs in a new account at once and returns it (with an ID token when one was asked for).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class SignInHubActivity extends Activity {
    static final String EXTRA_SERVER_CLIENT_ID = "server_client_id";
    static final String EXTRA_SIGNED_IN = "signed_in";
    static final String EXTRA_ID_TOKEN = "id_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean wantsToken = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID) != null;
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_SIGNED_IN, true)
                .putExtra(EXTRA_ID_TOKEN, wantsToken ? "google-" + UUID.randomUUID() : null));
        finish();
    }
}
