/*
 * Holds the suspended state of DynamicWidgetServerUpdateWorker.doWork: L$0, L$1 and L$2 keep
 * values across a suspension, and label records where to resume.
 */
package unnamed;

import quavatec.dynamicwidget.serverupdate.DynamicWidgetServerUpdateWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DynamicWidgetUpdateContinuation extends ContinuationImpl
{
    public Object result;
    public final DynamicWidgetServerUpdateWorker this$0;
    public String L$0;
    public String L$1;
    public WidgetId2 L$2;
    public int label;
    
    public DynamicWidgetUpdateContinuation(final DynamicWidgetServerUpdateWorker this$0, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of an existing continuation, so doWork
        // continues from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
