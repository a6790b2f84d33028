package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The screens' top bar: a Toolbar (app:title) that shows a back arrow unless the layout gives
 * another navigation icon.
 */
public class TitleBar extends Toolbar {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getNavigationIcon() == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
    }
}
