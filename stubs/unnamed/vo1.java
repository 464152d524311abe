// Stand-in for kotlin.coroutines.Continuation under a flattened name (the decompiled state machines type their completion as vo1).
package unnamed;

import kotlin.coroutines.Continuation;

public interface vo1 extends Continuation<Object> {
}
