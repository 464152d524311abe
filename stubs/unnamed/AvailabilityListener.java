// Stand-in for a window-info/availability listener (androidx.window internals)
package unnamed;

public interface AvailabilityListener {
  void accept(Object value);
}
