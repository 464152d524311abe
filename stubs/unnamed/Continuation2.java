// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under another flattened name: a
// suspend function's frame, which is also the continuation an activity action handler resumes.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
