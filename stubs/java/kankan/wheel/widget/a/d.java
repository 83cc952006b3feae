// Stand-in for the kankan wheel's obfuscated numeric adapter (kankan.wheel.widget.a.d):
// the numbers min..max in a format, with a label after each.
package kankan.wheel.widget.a;

import android.content.Context;

import kankan.wheel.widget.WheelView;

public class d extends c<String> {
    private final int min;
    private final int max;
    private final String format;
    private String label = "";

    public d(Context context, int min, int max, String format, WheelView wheel) {
        super(context);
        this.min = min;
        this.max = max;
        this.format = format;
    }

    /** 设置单位（"时"、"分"） */
    public void a(String label) {
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        return index >= 0 && index < getItemsCount() ? String.format(format, min + index) + label : null;
    }
}
