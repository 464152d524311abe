// Stand-in for the throwable that Guava's AbstractFuture keeps for a failure (flattened name); the int is a kind that it does not read.
package unnamed;

public final class FailureThrowable extends Throwable {
    public FailureThrowable(String message, int kind) {
        super(message);
    }
}
