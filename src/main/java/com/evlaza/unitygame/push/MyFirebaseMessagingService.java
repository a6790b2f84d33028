package com.evlaza.unitygame.push;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evlaza.common.utils.model.Preferences;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.push.types.LocaleData;
import com.evlaza.unitygame.utils.NotificationHelper;
import com.evlaza.unitygame.utils.ResourceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Push messages: the data field "custom" holds a CustomPushContent as JSON. A running screen gets
 * it on the bus; otherwise it is shown as a notification that carries the JSON.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    UserRepository mUserRepository;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        // The game screen uploads a token only while none is marked uploaded.
        Preferences.putBoolean("fcm_message_token_upload", false);
        mBus.post(new PushTokenEvent(token));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String custom = remoteMessage.getData().get("custom");
        if (TextUtils.isEmpty(custom)) return;
        CustomPushContent content;
        try {
            content = mGson.fromJson(custom, CustomPushContent.class);
        } catch (JsonParseException e) {
            // as the splash does: a payload that is not a CustomPushContent is dropped
            Timber.e(e, "push payload");
            return;
        }
        if (mBus.hasSubscriberForEvent(CustomPushContent.class)) {
            mBus.post(content);
        } else {
            NotificationHelper.sendNotification(this, getText(content.title()), getText(content.body()), custom);
        }
    }

    /**
     * The string resource named loc_key, formatted with loc_args, else the plain content.
     */
    @Nullable
    private String getText(@Nullable LocaleData data) {
        if (data == null) return null;
        int id = TextUtils.isEmpty(data.loc_key()) ? 0 : ResourceHelper.getStringId(data.loc_key());
        if (id == 0) return data.content();
        return data.loc_args() == null ? getString(id) : getString(id, data.loc_args().toArray());
    }
}
