// Stand-in for zendesk.support.guide.HelpCenterActivity (Zendesk help center): a plain screen naming the article categories it would list.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Arrays;

import zendesk.commonui.UiConfig;

public class HelpCenterActivity extends Activity {
    private static final String EXTRA_CATEGORY_IDS = "zendesk_category_ids";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long[] ids = getIntent().getLongArrayExtra(EXTRA_CATEGORY_IDS);
        TextView text = new TextView(this);
        // This only names the category ids. Zendesk's help center loads and lists the articles of
        // those categories.
        text.setText("Help center" + (ids == null ? "" : "\ncategories " + Arrays.toString(ids)));
        setContentView(text);
    }

    public static class Builder {
        private long[] mCategoryIds;

        public Builder withArticlesForCategoryIds(Long... categoryIds) {
            mCategoryIds = new long[categoryIds.length];
            for (int i = 0; i < categoryIds.length; i++) {
                mCategoryIds[i] = categoryIds[i];
            }
            return this;
        }

        public Intent intent(Context context, UiConfig... configs) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            for (UiConfig config : configs) {
                config.applyTo(intent);
            }
            if (mCategoryIds != null) {
                intent.putExtra(EXTRA_CATEGORY_IDS, mCategoryIds);
            }
            return intent;
        }
    }
}
