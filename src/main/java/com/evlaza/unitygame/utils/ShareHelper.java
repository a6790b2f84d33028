/*
 * Opens the system share sheet for plain text, optionally limited to one target app; both public
 * methods funnel into startShareChooser.
 */
package com.evlaza.unitygame.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evlaza.model.common.CommonApi;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareHelper {
    private final Context context;

    @Inject
    public ShareHelper(CommonApi api, Context context) {
        this.context = context;
    }

    private void startShareChooser(String message, String packageName) {
        Intent intent = new Intent();
        // NEW_TASK is set because the injected Context may not be an Activity, and starting an
        // activity from a non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");

        // A null or empty package leaves the chooser open to every app that handles text/plain.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        try {
            Intent shareIntent = Intent.createChooser(intent, "Share Link");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
        } catch (Exception e) {
            // Failures to start are only logged, so callers get no signal that no share sheet
            // appeared.
            Timber.e(e, "share text error");
        }
    }

    public void shareTextWithPackage(String text, String packageName) {
        startShareChooser(text, packageName);
    }

    public void shareText(String text) {
        startShareChooser(text, null);
    }
}
