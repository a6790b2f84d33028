// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter: the android:text binding adapter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so the cursor and spans are not reset needlessly. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0
                : (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText))) {
            return;
        }
        view.setText(text);
    }
}
