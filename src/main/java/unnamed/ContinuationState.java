/*
 * Keeps a suspend function's locals and resume point across suspensions: the saved fields hold
 * values between steps, label records the step, and result takes the value delivered on resume.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl3 {
    public Object savedFirst;
    public Object savedSecond;
    public ItemSource itemSource;
    public SubscriptionHandle subscriptionHandle;
    public CacheManager cacheManager;
    public CompositionContext compositionContext;
    public Object savedThird;
    public Object savedFourth;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        // store the result, flag the resume and re-enter the suspend function
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so the re-entered function
        // reuses it; for example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(null, null, null, null, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
