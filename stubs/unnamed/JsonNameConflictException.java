// Stand-in for kotlinx-serialization's JSON exception (flattened name), thrown for a name two elements share.
package unnamed;

public class JsonNameConflictException extends RuntimeException {
    public JsonNameConflictException(String message) {
        super(message);
    }
}
