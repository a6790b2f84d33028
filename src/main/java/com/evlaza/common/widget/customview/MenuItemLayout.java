/*
 * Builds its two TextViews in code. The title takes android:text from the MenuItemLayout
 * styleable, and the content stays empty until setContentText fills it.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evlaza.common.R;

/**
 * A settings row: the title (android:text) on the start side, a content text on the end side.
 */
public class MenuItemLayout extends LinearLayout {

    private final TextView mContent;

    public MenuItemLayout(Context context) {
        this(context, null);
    }

    public MenuItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TextView title = new TextView(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout);
        // getText gives null when the attribute is absent, which leaves the title empty.
        title.setText(ta.getText(R.styleable.MenuItemLayout_android_text));
        ta.recycle();
        // Zero width with weight 1 gives the title all the width the content does not use, which
        // pushes the content to the end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mContent = new TextView(context);
        // END aligns the content's own lines to the end side when its text wraps.
        mContent.setGravity(Gravity.END);
        addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContentText(CharSequence text) {
        mContent.setText(text);
    }
}
