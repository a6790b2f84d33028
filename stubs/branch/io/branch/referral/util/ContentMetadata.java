// Stand-in for io.branch.referral.util.ContentMetadata (Branch SDK): custom key/value metadata of a content item.
package io.branch.referral.util;

import java.util.HashMap;

public class ContentMetadata {
    private final HashMap<String, String> customMetadata = new HashMap<>();

    public ContentMetadata addCustomMetadata(String key, String value) {
        customMetadata.put(key, value);
        return this;
    }

    public HashMap<String, String> getCustomMetadata() {
        return customMetadata;
    }
}
