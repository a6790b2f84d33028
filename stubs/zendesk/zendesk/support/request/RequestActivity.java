// Stand-in for zendesk.support.request.RequestActivity (Zendesk support): a plain "contact us" screen listing the request's tags.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import zendesk.commonui.UiConfig;

public class RequestActivity extends Activity {
    static final String EXTRA_TAGS = "zendesk_request_tags";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> tags = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        TextView text = new TextView(this);
        // This lists the tags on screen. In Zendesk the screen is a form for writing a request,
        // and the tags are attached to the request it creates.
        text.setText("Contact us" + (tags == null ? "" : "\n" + TextUtils.join("\n", tags)));
        setContentView(text);
    }

    public static class Builder {
        private final ArrayList<String> mTags = new ArrayList<>();

        public Builder withTags(String... tags) {
            Collections.addAll(mTags, tags);
            return this;
        }

        /** The request settings (tags), to pass to other Zendesk screens. */
        public UiConfig config() {
            ArrayList<String> tags = new ArrayList<>(mTags);
            return intent -> intent.putStringArrayListExtra(EXTRA_TAGS, tags);
        }

        public Intent intent(Context context, UiConfig... configs) {
            Intent intent = new Intent(context, RequestActivity.class);
            for (UiConfig config : configs) {
                config.applyTo(intent);
            }
            config().applyTo(intent);
            return intent;
        }
    }
}
