// Stand-in for io.branch.referral.util.BranchEvent (Branch SDK): an analytics event, written to the log.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BranchEvent {
    private final String mName;
    private String mDescription;
    private final HashMap<String, String> mCustomData = new HashMap<>();
    private final List<BranchUniversalObject> mContentItems = new ArrayList<>();

    public BranchEvent(String eventName) {
        mName = eventName;
    }

    public BranchEvent setDescription(String description) {
        mDescription = description;
        return this;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        mCustomData.put(key, value);
        return this;
    }

    public BranchEvent addContentItems(BranchUniversalObject... contentItems) {
        for (BranchUniversalObject item : contentItems) {
            mContentItems.add(item);
        }
        return this;
    }

    public boolean logEvent(Context context) {
        StringBuilder items = new StringBuilder();
        for (BranchUniversalObject item : mContentItems) {
            items.append(' ').append(item.getTitle()).append(item.getContentMetadata().getCustomMetadata());
        }
        Log.i("BranchSDK", "event " + mName + " (" + mDescription + ") " + mCustomData + items);
        // Returns true in every case in this stub, where the Branch SDK returns false when it has
        // no Branch instance to queue the event with.
        return true;
    }
}
