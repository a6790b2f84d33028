// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID): an instance id and push token made once per install and kept in preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId sInstance;

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    /** Read anew each time: the messaging service writes a new token there. */
    private static SharedPreferences prefs() {
        return FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public synchronized String getId() {
        String id = prefs().getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            prefs().edit().putString("id", id).apply();
        }
        return id;
    }

    /** The push token of this install. */
    public synchronized String getToken() {
        String token = prefs().getString("token", null);
        if (token == null) {
            token = getId() + ":" + UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString("token", token).apply();
        }
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        String token = getToken();
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
