// Stand-in for the kankan wheel's array adapter: its items.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    protected final Context context;
    private T[] items;

    /**
     * Unlike the library's constructor, this one takes no items; setItems supplies them.
     */
    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    /** 设置条目 */
    public void setItems(T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(items[index]) : null;
    }
}
