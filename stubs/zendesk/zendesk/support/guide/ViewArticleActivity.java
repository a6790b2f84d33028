// Stand-in for zendesk.support.guide.ViewArticleActivity (Zendesk help center): a plain screen naming the article it would show.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.commonui.UiConfig;

public class ViewArticleActivity extends Activity {
    private static final String EXTRA_ARTICLE_ID = "zendesk_article_id";

    public static Builder builder(long articleId) {
        return new Builder(articleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // This shows only the id, or 0 when the extra is missing. Zendesk's screen loads and
        // displays the article itself.
        text.setText("Article " + getIntent().getLongExtra(EXTRA_ARTICLE_ID, 0));
        setContentView(text);
    }

    public static class Builder {
        private final long mArticleId;

        Builder(long articleId) {
            mArticleId = articleId;
        }

        public Intent intent(Context context, UiConfig... configs) {
            Intent intent = new Intent(context, ViewArticleActivity.class);
            for (UiConfig config : configs) {
                config.applyTo(intent);
            }
            return intent.putExtra(EXTRA_ARTICLE_ID, mArticleId);
        }
    }
}
