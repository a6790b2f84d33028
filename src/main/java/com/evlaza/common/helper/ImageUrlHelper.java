package com.evlaza.common.helper;

import android.net.Uri;
import android.text.TextUtils;

public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    /**
     * The Uri of an image address, or null when there is none.
     */
    public static Uri imageUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }
}
