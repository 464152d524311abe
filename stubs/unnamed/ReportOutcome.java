// Stand-in for an error-reporting library's record outcome: whether a handler took the error.
package unnamed;

public class ReportOutcome {
    public final boolean handled;
    public final Throwable error;

    public ReportOutcome(boolean handled, Throwable error) {
        this.handled = handled;
        this.error = error;
    }
}
