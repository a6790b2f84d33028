// Stand-in for io.branch.referral.Branch (Branch SDK): a session reads the opened link's query parameters as its link data; no Branch server is asked.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

public class Branch {
    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    private static Branch sInstance;

    public static Branch getAutoInstance(Context context) {
        return getInstance();
    }

    public static synchronized Branch getInstance() {
        if (sInstance == null) {
            sInstance = new Branch();
        }
        return sInstance;
    }

    /**
     * Starts a session for the link the activity was opened with (data may be null). The callback
     * runs on the main thread: with a link, its query parameters become the object's custom
     * metadata, plus "+clicked_branch_link"; with none, object and properties are null.
     */
    public boolean initSession(BranchUniversalReferralInitListener callback, Uri data, Activity activity) {
        BranchUniversalObject object = null;
        LinkProperties properties = null;
        if (data != null) {
            ContentMetadata metadata = new ContentMetadata();
            String query = data.getEncodedQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                metadata.addCustomMetadata(Uri.decode(eq < 0 ? pair : pair.substring(0, eq)),
                        eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
            }
            metadata.addCustomMetadata("+clicked_branch_link", "true");
            object = new BranchUniversalObject().setCanonicalIdentifier(data.toString()).setContentMetadata(metadata);
            Map<String, String> params = metadata.getCustomMetadata();
            properties = new LinkProperties(params.get("~channel"), params.get("~feature"), params.get("~campaign"));
        }
        BranchUniversalObject linkObject = object;
        LinkProperties linkProperties = properties;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(linkObject, linkProperties, null));
        }
        return true;
    }

    /** A session for the link in the activity's current intent. */
    public boolean initSession(BranchUniversalReferralInitListener callback, Activity activity) {
        return initSession(callback, activity.getIntent().getData(), activity);
    }

    /** Ends the user's identity; this stand-in keeps none. */
    public void logout() {
    }
}
