/*
 * Builds a label TextView and an ImageView in code. The label carries android:text, with
 * android:src as a start compound drawable. The ImageView stays empty until setEndDrawableTop
 * gives it a resource.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.evlaza.common.R;

/**
 * A menu option: icon (android:src) and label (android:text) on the start side, and an optional
 * badge drawable at the top of the end side.
 */
public class OptionItemLayout extends LinearLayout {

    private final ImageView mEndTop;

    public OptionItemLayout(Context context) {
        this(context, null);
    }

    public OptionItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TextView label = new TextView(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OptionItemLayout);
        label.setText(ta.getText(R.styleable.OptionItemLayout_android_text));
        // The relative start position follows layout direction, so the icon moves to the right in
        // right-to-left layouts. A missing src gives a null drawable, which means no icon.
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ta.getDrawable(R.styleable.OptionItemLayout_android_src), null, null, null);
        ta.recycle();
        // 8dp between icon and text, for example 24px at density 3.
        label.setCompoundDrawablePadding((int) (8 * getResources().getDisplayMetrics().density));
        label.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives the label all the free width, which pushes the image to
        // the end.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mEndTop = new ImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // TOP overrides the row's center-vertical gravity for this child only, so the badge sits
        // against the top of the row.
        params.gravity = Gravity.TOP;
        addView(mEndTop, params);
    }

    public void setEndDrawableTop(@DrawableRes int resId) {
        mEndTop.setImageResource(resId);
    }
}
