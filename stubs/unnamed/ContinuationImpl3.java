// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal, flattened): a suspend function's frame.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationImpl3 extends ContinuationImpl implements xo1 {
    public ContinuationImpl3(Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationImpl3(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
