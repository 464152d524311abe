/*
 * Continuation for TokenFetcher.fetch. On resume it records the result, sets the top bit of label
 * and re-enters fetch. A finished String result is wrapped in a Token, and null stays null.
 */
package unnamed;

public final class TokenFetchContinuation extends ContinuationBase {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = TokenFetcher.fetch(null, null, this);
        return value == CoroutineMarkers.COROUTINE_SUSPENDED ? value : value != null ? new Token((String) value) : null;
    }

    public TokenFetchContinuation(ParentContinuation continuation) {
        super(continuation);
    }
}
