// Stand-in for kotlinx-coroutines internals: ContinuationOwner.
package unnamed;

public class ContinuationOwner {
}
