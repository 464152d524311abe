/*
 * Continuation step that rethrows the exception of a failed Result and otherwise returns the
 * resumed value unchanged.
 */
package unnamed;

public final class ResultUnwrapper extends ContinuationImpl3 {
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    public ResultUnwrapper(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
