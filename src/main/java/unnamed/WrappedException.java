/*
 * Checked exception that wraps another Exception and returns it from getCause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public final Exception wrappedCause;

    public WrappedException(Exception exc) {
        super(exc);
        this.wrappedCause = exc;
    }

    @Override
    public final Throwable getCause() {
        return this.wrappedCause;
    }
}
