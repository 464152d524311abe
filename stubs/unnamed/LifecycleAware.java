// Stand-in for a release/stop lifecycle callback (flattened).
package unnamed;

public interface LifecycleAware {
    default void onRelease() {
    }

    default void onStop() {
    }
}
