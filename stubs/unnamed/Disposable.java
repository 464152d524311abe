// Stand-in for kotlinx-coroutines internals: Disposable.
package unnamed;

public interface Disposable {
}
