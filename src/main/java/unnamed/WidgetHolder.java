/*
 * Contract for an object that reports whether it is ready and exposes its current HolderState.
 */
package unnamed;

public interface WidgetHolder {
    boolean isReady();
    HolderState getState();
}
