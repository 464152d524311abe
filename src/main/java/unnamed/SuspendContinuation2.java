/*
 * Keeps the saved state of a suspending call on a PagerScrollHelper; invokeSuspend stores the
 * resumed result, marks state and calls body.a again with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl3
{
	public int label;
    public Object result;
    public int state;
    public PagerScrollHelper receiver;
    public xv8 context;
    public final PagerScrollHelper body;
    
    public SuspendContinuation2(PagerScrollHelper helper, final ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.body = helper;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets bit 31 of state and leaves the lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        return this.body.a(0, null, this);
    }
}
