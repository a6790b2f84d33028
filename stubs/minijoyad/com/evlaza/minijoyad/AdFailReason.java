// Stand-in for com.evlaza.minijoyad.AdFailReason (the maker's ad SDK): why an ad gave no result.
package com.evlaza.minijoyad;

public enum AdFailReason {
    /** The video was closed before its end. */
    NOT_PLAY_COMPLETE,
    /** No ad could be loaded or shown. */
    NO_FILL
}
