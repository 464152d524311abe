/*
 * Callback that resumes a continuation and always returns Unit. Modes 0 and 2 pass the argument
 * through. Mode 1 passes ResumeValues.EMPTY, and any other mode passes Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeFunction implements Function1 {
    public final int mode;
    public final ContinuationHandle continuation;

    public ResumeFunction(ContinuationHandle continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                this.continuation.resumeWith(value);
                return Unit.INSTANCE;
            case 1:
                // The argument must be a ResultEvent or null, or this cast throws
                // ClassCastException before the continuation resumes.
                ResultEvent event = (ResultEvent) value;
                this.continuation.resumeWith(ResumeValues.EMPTY);
                return Unit.INSTANCE;
            case 2:
                this.continuation.resumeWith(value);
                return Unit.INSTANCE;
            default:
                // As in mode 1, an argument that is not a Throwable makes the cast throw.
                Throwable error = (Throwable) value;
                Unit unit = Unit.INSTANCE;
                this.continuation.resumeWith(unit);
                return unit;
        }
    }
}
