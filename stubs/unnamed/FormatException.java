// Stand-in for kotlinx-serialization's SerializationException (not on the class path).
package unnamed;

public class FormatException extends IllegalArgumentException {
    public FormatException(String message) {
        super(message);
    }
}
