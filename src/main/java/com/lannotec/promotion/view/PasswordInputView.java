/*
 * Six-digit password box: the constructor caps input at six numeric characters and hides the
 * cursor, and onDraw paints the whole view itself without calling super, so typed digits show only
 * as one dot each inside a six-cell grid.
 */
package com.lannotec.promotion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位支付密码输入框，输入的数字画成圆点
 */
public class PasswordInputView extends EditText {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // With w = 300 each cell is 50 px wide, so dots are centred at 25, 75, 125 and so on, with
        // radius h / 8.
        float cell = (float) w / LENGTH;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.BLACK);
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(cell * (i + 0.5f), h / 2f, h / 8f, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        // Stopping at w - 1 and h - 1 keeps the right and bottom border inside the view's bounds.
        canvas.drawRect(0, 0, w - 1, h - 1, paint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, h, paint);
        }
    }
}
