// Stand-in for kotlinx-coroutines internals: ContinuationBase.
package unnamed;

public interface ContinuationBase {
}
