// Stand-in for the kankan wheel's numeric adapter:
// the numbers min..max in a format, with a label after each.
package kankan.wheel.widget.adapters;

import android.content.Context;

import kankan.wheel.widget.WheelView;

public class NumericWheelAdapter extends ArrayWheelAdapter<String> {
    private final int min;
    private final int max;
    private final String format;
    private String label = "";

    public NumericWheelAdapter(Context context, int min, int max, String format, WheelView wheel) {
        super(context);
        this.min = min;
        this.max = max;
        this.format = format;
    }

    /** 设置单位（"时"、"分"） */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // A null format throws here; kankan shows the plain number.
        return index >= 0 && index < getItemsCount() ? String.format(format, min + index) + label : null;
    }
}
