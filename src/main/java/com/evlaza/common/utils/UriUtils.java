package com.evlaza.common.utils;

import android.content.ContentResolver;
import android.net.Uri;

public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The android.resource Uri of a resource of the given package.
     */
    public static Uri fromResource(int resId, String packageName) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(packageName)
                .appendPath(String.valueOf(resId))
                .build();
    }
}
