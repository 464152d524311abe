/*
 * A state type whose only behaviour of its own is printing as Failed.
 */
package unnamed;

public class FailureState {
    @Override
    public String toString() {
        return "Failed";
    }
}
