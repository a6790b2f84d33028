// Stand-in for com.mopub.mobileads.MoPubView (MoPub banner): only its ad sizes are used by the app.
package com.mopub.mobileads;

public class MoPubView {
    public enum MoPubAdSize {
        HEIGHT_50,
        HEIGHT_250
    }
}
