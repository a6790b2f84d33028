/*
 * An immutable message for the ticker, holding its text and an optional icon, built only through
 * create() because the constructor is private.
 */
package com.evlaza.common.widget.broadcast_view;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * One message of a BroadcastView: a text with an optional icon.
 */
public class BroadcastEntity {

    private final CharSequence mText;
    private final Bitmap mIcon;

    private BroadcastEntity(CharSequence text, @Nullable Bitmap icon) {
        mText = text;
        mIcon = icon;
    }

    public static BroadcastEntity create(CharSequence text, @Nullable Bitmap icon) {
        return new BroadcastEntity(text, icon);
    }

    public CharSequence text() {
        return mText;
    }

    /**
     * Returns null when create() was given no icon.
     */
    @Nullable
    public Bitmap icon() {
        return mIcon;
    }
}
