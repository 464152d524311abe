/*
 * Turns a producer's asynchronous output into a data source. The constructor copies the context's
 * extras, reports the request start to the tracker, and then starts production with an adapter
 * consumer that points back at this object. Results come back through dispatch, which stores each
 * one and reports success only for a final result. Closing before a final result reports
 * cancellation and cancels the context. For kind 0, results are bitmap references that are cloned
 * when read and closed when released.
 */
package unnamed;

public final class GuardedSubscriber extends BaseDataSource {
    public final int kind;
    public final RequestContext source;
    public final RequestTracker sink;

    public GuardedSubscriber(ResultProducer producer, RequestContext context, RequestTracker tracker, int kind) {
        super();
        this.kind = kind;
        producer.getClass();
        this.source = context;
        this.sink = tracker;
        TraceHelper.isTracing();
        this.extras = context.extras;
        TraceHelper.isTracing();
        // The start is reported before produceResults is called, so the tracker hears of the
        // request before the adapter can deliver anything.
        tracker.onRequestStart(context);
        TraceHelper.isTracing();
        producer.produceResults(new AdapterConsumer(0, this), context);
    }

    @Override
    public Object getResult() {
        switch (this.kind) {
            case 0:
                return CloseableBitmapRef.cloneOrNull((CloseableBitmapRef) super.getResult());
            default:
                return super.getResult();
        }
    }

    @Override
    public void closeResult(Object result) {
        switch (this.kind) {
            case 0:
                CloseableBitmapRef.closeSafely((CloseableBitmapRef) result);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean close() {
        if (!super.close()) {
            return false;
        }
        // Only an unfinished request is cancelled. A request that already has its final result
        // closes without notifying the sink.
        if (!isFinished()) {
            this.sink.onRequestCancellation(this.source);
            BaseRequestContext context = this.source;
            context.cancel();
        }
        return true;
    }

    public final void dispatch(Object result, int status, BaseRequestContext context) {
        context.getClass();
        // bit 0 of the status marks the final result
        boolean isLast = true;
        if ((status & 1) != 1) {
            isLast = false;
        }
        // Success is reported only when setResult accepts the value and the status marks it final.
        // Status 3 reports success; status 2 stores an intermediate result silently.
        if (setResult(result, isLast, context.extras) && isLast) {
            this.sink.onRequestSuccess(this.source);
        }
    }
}
