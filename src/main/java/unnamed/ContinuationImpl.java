/*
 * Resumption frame for WidgetStateChecker.check: invokeSuspend stores the result, sets the sign
 * bit of label and calls check again with null arguments and this frame.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationImpl3 {
    public Object result;
    public int label;
    public String tag;

    public final WidgetStateChecker owner;

    public ContinuationImpl(WidgetStateChecker widgetStateChecker, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = widgetStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(null,null,this);
    }
}
