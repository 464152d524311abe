// Stand-in for Glide's DataRewinder (glide internals, flattened): rewinds data and releases it.
package unnamed;

public interface StreamRewinder {
    default Object resetAndGet() {
        return null;
    }

    default void onRelease() {
    }
}
