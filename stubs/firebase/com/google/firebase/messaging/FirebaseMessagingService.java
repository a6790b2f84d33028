// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging): turns delivered intents into onMessageReceived / onNewToken calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.FirebaseApp;

public class FirebaseMessagingService extends Service {
    /** Action of an intent that delivers a push; its extras are the message. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Action of an intent that delivers a new push token in extra "token". */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                // the new token is the install's token from now on (FirebaseInstanceId.getToken)
                FirebaseApp.getInstance().getApplicationContext()
                        .getSharedPreferences("com.google.android.gms.appid", MODE_PRIVATE).edit()
                        .putString("token", intent.getStringExtra("token")).apply();
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
