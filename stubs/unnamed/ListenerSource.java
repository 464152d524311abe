// Stand-in for androidx.window's listener registry interface
package unnamed;

public interface ListenerSource {
  void removeListener(AvailabilityListener listener);
}
