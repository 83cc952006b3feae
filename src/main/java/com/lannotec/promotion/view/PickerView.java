/*
 * Chooser that draws a string list with the selected item at the vertical centre and the rest one
 * row apart above and below it. Moves are ignored; only the release decides, as a drag or a tap,
 * and each release over a non-empty list reports the current item to the listener if one is set.
 */
package com.lannotec.promotion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器：选中项居中，上下拖动或点击上下项改变选中
 */
public class PickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float row;// 行高
    private List<String> data = new ArrayList<String>();
    private int selected;
    private float downY;
    private OnStringSelectedListener listener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 40 dp in pixels, e.g. 80 px at density 2.
        row = 40 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        selected = 0;
        invalidate();
    }

    public void setSelected(int index) {
        selected = index;
        invalidate();
    }

    public void setOnSelectListener(OnStringSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            int d = i - selected;
            paint.setTextSize(row * (d == 0 ? 0.5f : 0.4f));
            paint.setColor(d == 0 ? Color.BLACK : Color.GRAY);
            // The 0.15-row offset lowers the baseline so text looks centred on its row.
            canvas.drawText(data.get(i), getWidth() / 2f, getHeight() / 2f + d * row + row * 0.15f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            float dy = event.getY() - downY;
            // A drag over half a row moves opposite to the finger, dy = -2.3 rows giving step 2;
            // otherwise it is a tap, and one row below centre gives step 1.
            int step = Math.abs(dy) > row / 2 ? Math.round(-dy / row) : Math.round((event.getY() - getHeight() / 2f) / row);
            selected = Math.max(0, Math.min(data.size() - 1, selected + step));
            invalidate();
            if (listener != null) {
                listener.onStringSelected(data.get(selected));
            }
        }
        return true;
    }
}
