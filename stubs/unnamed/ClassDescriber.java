// Stand-in for the Kotlin metadata reader's class header reader (flattened): a loaded class's metadata, if any.
package unnamed;

public final class ClassDescriber {
    private ClassDescriber() {
    }

    /** The metadata of {@code type}; null when it has no Kotlin metadata. */
    public static ClassDescriptor describe(Class<?> type) {
        return null;
    }
}
