/*
 * Text view whose setBackgroundColor builds a rounded, filled GradientDrawable instead of a plain
 * color.
 */
package com.lannotec.promotion.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角背景的文字，背景色由setBackgroundColor设置
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        // A new drawable is made on every call and replaces any earlier background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(1000f);// 取宽高较小者的一半
        setBackground(drawable);
    }
}
