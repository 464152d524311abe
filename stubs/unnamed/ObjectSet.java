// Stand-in for kotlinx-coroutines internals: ObjectSet.
package unnamed;

public interface ObjectSet {
}
