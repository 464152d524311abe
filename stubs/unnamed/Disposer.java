// Stand-in for Compose UI's dispose callback (flattened).
package unnamed;

public interface Disposer {
    void dispose();
}
