// Stand-in for Glide's DataRewinder (glide internals, flattened): rewinds data and releases it.
package unnamed;

public interface StreamRewinder {
    default Object resetAndGet() {
        return null;
    }

    default void onRelease() {
    }

    // Glide's LifecycleListener shares this flattened name: its owner started or stopped.
    default void onStart() {
    }

    default void onStop() {
    }
}
