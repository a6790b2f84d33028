/*
 * Checks runtime permissions and, when one is missing, offers a dialog that leads to system
 * settings. showPermissionDialog and showPermissionRationale build that dialog, and its positive
 * button calls openAppSettings. openAppSettings tries the app's own details page and falls back to
 * the general settings screen.
 */
package com.evlaza.unitygame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.block.escape.golden.R;
import com.evlaza.common.widget.LifecycleDialog;

public final class PermissionHelper {

    public static boolean hasPermissions(Context context, String... permissions) {
        // The sum stays zero only when every permission is granted
        int result = 0;
        for (String permission : permissions) {
            // Granted is 0 and denied is -1. Two permissions with one denied sum to -1, so the
            // check fails; an empty list sums to 0 and returns true.
            result += ContextCompat.checkSelfPermission(context, permission);
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static void showPermissionDialog(Context context, @StringRes int permissionName, DialogInterface.OnDismissListener listener) {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(context);
        // The message string takes the resolved permission name as its format argument.
        builder.setMessage(context.getString(R.string.permission_open_permission, context.getString(permissionName)));
        builder.setNegativeButton(R.string.text_cancel);
        builder.setPositiveButton(R.string.permission_setting);
        builder.setOnPositiveClickListener((dialog, which) -> {
            openAppSettings(context);
        });
        builder.setOnDismissListener(listener);
        builder.show();
    }

    public static void showPermissionRationale(Context context, @StringRes int permissionName) {
        showPermissionDialog(context, permissionName, null);
    }

    public static void openAppSettings(Context context) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // An Activity starts settings for result with request code 888, so its
                // onActivityResult receives that code on return. Other contexts need NEW_TASK to
                // start an activity at all.
                activity.startActivityForResult(createAppSettingsIntent(context.getPackageName()), 888);
            } else {
                context.startActivity(createAppSettingsIntent(context.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            // If the details page cannot be opened, general settings are used instead. The
            // Activity branch passes a fresh intent without NEW_TASK, for the reason given in
            // createAppSettingsIntent.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 888);
            } else {
                context.startActivity(intent);
            }
        }
    }

    private static Intent createAppSettingsIntent(String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        // No NEW_TASK here: an activity started for result in a new task is cancelled at once. A
        // non-Activity context adds it.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
