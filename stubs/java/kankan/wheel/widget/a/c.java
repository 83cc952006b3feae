// Stand-in for the kankan wheel's obfuscated array adapter (kankan.wheel.widget.a.c): its items.
package kankan.wheel.widget.a;

import android.content.Context;

public class c<T> {
    protected final Context context;
    private T[] items;

    public c(Context context) {
        this.context = context;
    }

    /** 设置条目 */
    public void a(T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(items[index]) : null;
    }
}
