/*
 * Maps a task result future to one of its two parts and gives itself a label for pending
 * descriptions.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class NonCancellationPropagatingFuture implements ResultMapper, SingleValueTransform {
    public final int mode;
    public final ObservableFuture future;

    public NonCancellationPropagatingFuture(ObservableFuture observableFuture, int i) {
        this.mode = i;
        this.future = observableFuture;
    }

    @Override
    public ObservableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        // Blocks on the wrapped future. Mode 1 returns the result's primary part and any other
        // mode the secondary part. The argument is only cast, so it must be a TaskResult in mode 1
        // and a Void otherwise.
        switch (this.mode) {
            case 1:
                TaskResult taskResult = (TaskResult) obj;
                return ((TaskResult) this.future.get()).getPrimary();
            default:
                Void ignored = (Void) obj;
                return ((TaskResult) this.future.get()).getSecondary();
        }
    }

    @Override
    public Object pendingToString(Completer completer) {
        ObservableFuture observableFuture = this.future;
        // Before building the label, passes the future and completer to propagate with false and a
        // direct executor.
        SizeConverter.propagate(false, observableFuture, completer, DispatcherProvider2.directExecutor());
        return "nonCancellationPropagating[" + String.valueOf(observableFuture) + "]";
    }
}
