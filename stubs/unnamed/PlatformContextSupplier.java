// Stand-in for a lazily provided value of the ML Kit/Firebase component runtime (com.google.firebase.inject.Provider, flattened).
package unnamed;

public interface PlatformContextSupplier {
    default Object get() {
        return null;
    }

    default Object buildPlatformContext() {
        return get();
    }
}
