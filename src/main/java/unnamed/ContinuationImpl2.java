/*
 * Continuation frame that, when resumed, stores the value, flags its label and re-enters
 * collector.collect, passing itself.
 */
package unnamed;

public final class ContinuationImpl2
extends ContinuationImpl3 
{
    public Object value;
    public int label;
    public Object result;
    public SuspendConsumer flow;
    public final CollectingFlow collector;
    public ContinuationImpl2(CollectingFlow collector, CoroutineFrame completion)
    {   
        super(completion);
        this.collector = collector;
    }
    @Override
    public final Object invokeSuspend(Object value)
    {
        this.value = value;
        // OR with MIN_VALUE sets only the sign bit and leaves the low bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
