// Stands in for a Kotlin lazy-value helper (library internals under a flattened name).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** A lazy value that initializer computes on first access. */
    public static LazyValue lazyOf(Factory initializer) {
        return new LazyValue(initializer);
    }
}
