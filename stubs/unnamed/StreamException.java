// Stand-in for a library's unchecked I/O failure (flattened name) that wraps an IOException with its message.
package unnamed;

public class StreamException extends RuntimeException {
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
