// Stand-in for a kotlinx-coroutines Deferred's completed result (flattened name).
package unnamed;

public interface ResultSource {
    Object getResult();
}
