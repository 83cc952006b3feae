// Stand-in for the kankan wheel's obfuscated change listener (kankan.wheel.widget.b).
package kankan.wheel.widget;

public interface b {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
