// Stand-in for the kankan wheel's OnWheelChangedListener, the readable name of b.
package kankan.wheel.widget;

public interface OnWheelChangedListener extends b {
}
