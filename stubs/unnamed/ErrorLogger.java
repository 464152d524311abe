// Stand-in for the error helper R8 outlined from Compose UI (flattened): it builds the message from its parts and throws.
package unnamed;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void error(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalStateException(sb.toString());
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws for a value of {@code type} that the caller can't convert. */
    public static void unsupported(Class<?> type, String message) {
        throw new IllegalArgumentException(message + type.getName());
    }
}
