/*
 * Draws outlined text with a private TextView that is never attached. It is built from the same
 * attributes and its paint strokes glyph edges. This view drives it by hand: onMeasure copies the
 * text, size and gravity into it and measures it with the same specs, onLayout gives it the same
 * bounds, and onDraw paints it first so the normal text lands on top.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evlaza.common.R;

/**
 * Text with an outline (textStrokeColor, textStrokeWidth). A second TextView with a stroking
 * paint draws the same text underneath.
 */
public class StrokeTextView extends AppCompatTextView {

    private final TextView mStrokeView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Using the same attrs and style gives matching padding, font and line settings, so the
        // outline traces each fill glyph. The cleared background leaves only the stroke visible.
        mStrokeView = new TextView(context, attrs, defStyleAttr);
        mStrokeView.setBackground(null);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        mStrokeView.setTextColor(ta.getColor(R.styleable.StrokeTextView_textStrokeColor, Color.BLACK));
        // The default outline width is 2dp, for example 6px at density 3.
        mStrokeView.getPaint().setStrokeWidth(ta.getDimension(R.styleable.StrokeTextView_textStrokeWidth,
                2 * getResources().getDisplayMetrics().density));
        ta.recycle();
        // STROKE makes the paint draw only glyph edges, in the textStrokeColor set above through
        // setTextColor.
        mStrokeView.getPaint().setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The outline follows this view's text and size.
        if (!TextUtils.equals(getText(), mStrokeView.getText())) {
            mStrokeView.setText(getText());
        }
        mStrokeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        mStrokeView.setGravity(getGravity());
        // The stroke view is measured after this view, with the same specs, so both wrap and break
        // lines the same way.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mStrokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mStrokeView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super, so the fill covers the inner half of the stroke and only the outside
        // of each glyph shows the outline.
        mStrokeView.draw(canvas);
        super.onDraw(canvas);
    }
}
