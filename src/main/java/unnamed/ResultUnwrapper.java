package unnamed;

public final class ResultUnwrapper extends ContinuationImpl3 {
    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is thrown here; a success value passes through unchanged.
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public ResultUnwrapper(BaseContinuation completion, ExecutionContext context) {
        super(completion, context);
    }
}
