// Stand-in for an outside library's checked failure base (flattened): an exception with a message.
package unnamed;

public class BaseFailure extends Exception {
    public BaseFailure(String message) {
        super(message);
    }
}
