// Stand-in for expo-calendar's content-write failure (Expo module, not served, flattened): an exception with a message and cause.
package unnamed;

public class ContentWriteException extends RuntimeException {
    public ContentWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
