/*
 * Draws a captcha over a light gray background: setCheckNum supplies the digits without redrawing,
 * so refreshCode, which picks new interference lines and invalidates, should follow it; with no
 * digits set only the background appears.
 */
package com.lannotec.promotion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 画出验证码数字及干扰线
 */
public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private int[] checkNum;
    private float[] lines = new float[0];

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckNum(int[] checkNum) {
        this.checkNum = checkNum;
    }

    /** 换干扰线并重画 */
    public void refreshCode() {
        // Sixteen fractions make four lines, each as x1, y1, x2, y2, scaled by width and height in
        // onDraw.
        lines = new float[16];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = random.nextFloat();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawColor(Color.LTGRAY);
        if (checkNum == null) {
            return;
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(h * 0.6f);
        for (int i = 0; i < checkNum.length; i++) {
            // With w = 200 and four digits, x is 15, 65, 115 and 165.
            canvas.drawText(String.valueOf(checkNum[i]), w * (i + 0.3f) / checkNum.length, h * 0.7f, paint);
        }
        for (int i = 0; i < lines.length; i += 4) {
            canvas.drawLine(lines[i] * w, lines[i + 1] * h, lines[i + 2] * w, lines[i + 3] * h, paint);
        }
    }
}
