package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "watch a video" button of the reward dialogs; its label is set from code.
 */
public class RewardVideoButton extends AppCompatTextView {

    public RewardVideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonText(CharSequence text) {
        setText(text);
    }
}
