/*
 * Continuation frame for a ScreenFlashHolder suspend call: on resume it stores the incoming value
 * and re-enters owner.execute with itself, so execution continues from the saved label.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl3 {
    public int label;

    public Object result;

    public int flags;
    public final ScreenFlashHolder owner;

    public ContinuationWrapper(ScreenFlashHolder screenFlashHolder, ContinuationImpl3 continuation) {
        super(continuation);
        owner = screenFlashHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks this frame as being resumed.
        label = label | Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
