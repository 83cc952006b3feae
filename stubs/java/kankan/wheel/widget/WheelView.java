// Stand-in for the kankan wheel's WheelView: a TextView that shows its adapter's current item,
// holds the current item and tells its change listeners when it changes. No scrolling.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends TextView {
    private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 添加变化监听 */
    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        show();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return adapter;
    }

    /**
     * The count is only stored; this stub draws nothing from it.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            index = ((index % count) + count) % count;
        }
        int old = currentItem;
        currentItem = index;
        show();
        if (old != index) {
            for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(listeners)) {
                l.onChanged(this, old, index);
            }
        }
    }

    /**
     * Only the current item's text is shown, while the library draws a scrolling column of items.
     */
    private void show() {
        CharSequence text = adapter == null ? null : adapter.getItemText(currentItem);
        setText(text == null ? "" : text);
    }
}
