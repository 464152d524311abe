// Stand-in for kotlin-reflect's internal error (flattened name): a reflection call it cannot serve.
package unnamed;

public class UnsupportedReflectionException extends Error {
    public UnsupportedReflectionException(String message) {
        super(message);
    }
}
