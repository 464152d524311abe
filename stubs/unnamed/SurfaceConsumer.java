// Stand-in for a camera library's surface-result consumer (flattened name).
package unnamed;

public interface SurfaceConsumer {
    void accept(SurfaceEvent event);
}
