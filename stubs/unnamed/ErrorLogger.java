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
}
