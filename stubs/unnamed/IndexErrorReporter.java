// Stand-in for library argument/state error helpers (flattened under one name): each throws.
package unnamed;

public final class IndexErrorReporter {
    public static void reportNullArgument(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void reportNegativeLength() {
        throw new IllegalArgumentException("length must not be negative");
    }

    /** Throws with prefix + subject + suffix as its message. */
    public static void fail(Object subject, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + subject + suffix);
    }

    /** Throws IllegalStateException with prefix + subject + suffix as its message. */
    public static void report(Object subject, String suffix, String prefix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Reports an unexpected value; the caller goes on with its fallback. */
    public static void report() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
