// Stand-in for Kotlin's Continuation as compiled suspend calls pass it (flattened name).
package unnamed;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
