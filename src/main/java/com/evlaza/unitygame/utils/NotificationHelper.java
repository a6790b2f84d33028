/*
 * Posts a local notification that opens the app when tapped. sendNotification wraps the caller's
 * custom payload in an intent for SplashActivity and passes it to showNotification.
 * showNotification ensures the channel exists, wraps the intent in a task-stack pending intent,
 * fills in the title and posts. buildNotification supplies the shared sound, vibration, colour and
 * icons.
 */
package com.evlaza.unitygame.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.block.escape.golden.R;
import com.evlaza.unitygame.controller.splash.SplashActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;

public final class NotificationHelper {

    public static void sendNotification(Context context, String title, String message, @Nullable String custom) {
        // SplashActivity parses "custom" and opens the game screen with it as "push_content".
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("custom", custom);
        // The id is always 1001 and the channel always system, so a new notification replaces the
        // one still shown instead of stacking beside it.
        showNotification(context, intent, title, message, 1001, "system", null);
    }

    private static void showNotification(Context context, @Nullable Intent intent, String title, String message, int id, String channelId, @Nullable Bitmap largeIcon) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Since Android 8 a notice is shown only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }

        PendingIntent pendingIntent;
        // With no intent, the tap opens UnityMatchGameActivity directly. Otherwise the parent
        // chain declared for UnityMatchGameActivity is placed beneath the given intent, so Back
        // from it stays inside the app.
        if (intent == null) {
            Intent launch = new Intent(context, UnityMatchGameActivity.class);
            launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(UnityMatchGameActivity.class);
            stackBuilder.addNextIntent(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
            // extras, so a tap always carries the newest custom value.
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // A null or empty title falls back to the app name; the message is used as given.
        if(TextUtils.isEmpty(title)){
            title=context.getString(R.string.app_name);
        }

        Notification notification = buildNotification(context, channelId, largeIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .build();

        notificationManager.notify(id, notification);
    }

    private static NotificationCompat.Builder buildNotification(Context context, String channel, @Nullable Bitmap largeIcon) {
        if (context == null) return null;
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The vibration array alternates off and on times in milliseconds: wait 300, buzz 100,
        // wait 300, buzz 100. Auto cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSound(sound)
                .setVibrate(new long[] {300, 100, 300, 100})
                .setWhen(System.currentTimeMillis())
                .setColor(ContextCompat.getColor(context, com.evlaza.model.R.color.colorAccent))
                .setAutoCancel(true)
                .setSmallIcon(com.evlaza.model.R.drawable.ic_stat_ic_notification);
        // Without a caller bitmap, the large icon is decoded from a drawable on each call.
        if(largeIcon!=null){
            builder.setLargeIcon(largeIcon);
        }else {
            builder .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.evlaza.model.R.drawable.ic_notification));
        }

        return builder;
    }

}
