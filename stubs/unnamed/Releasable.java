// Stand-in for a releasable lock under a flattened name (library internals).
package unnamed;

public interface Releasable {
    void release();
}
