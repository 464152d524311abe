/*
 * Declares the operations of a job: starting, joining through a continuation, cancelling with a
 * cause, querying state, attaching children, and registering cancel or completion callbacks that
 * return Disposable handles.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public interface CoroutineJob extends ModuleEvent {

    Disposable invokeOnCancel(Function1 function1);

    Disposable invokeOnCompletion(boolean z, boolean z2, DelegatingFunction delegatingFunction);

    ObjectSet getStateLock();

    Object join(ContinuationBase continuation);

    boolean isActive();

    void cancelWith(CancellationException cancellationException);

    boolean isCancelled();

    ChildHandle attachChild(Subscription subscription);

    boolean start();

    CancellationException getCancellationCause();
}
