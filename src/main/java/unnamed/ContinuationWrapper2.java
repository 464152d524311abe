/*
 * Continuation that records the value it is resumed with and hands control back to
 * OwnerController.resume.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final OwnerController this$0;

    public ContinuationWrapper2(OwnerController ownerController, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = ownerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so label is negative whenever the
        // call is re-entered through this object.
        this.label |= Integer.MIN_VALUE;
        return OwnerController.resume(this.this$0, this);
    }
}
