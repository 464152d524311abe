// Stand-in for kotlinx.coroutines' flow collector internals (flattened name): a suspend collect that resumes the given frame.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CollectingFlow {
    Object collect(Object value, Continuation<?> continuation);
}
