// Stands in for MapLibre's offline release callback.
package unnamed;

public interface ReleaseCallback {
    void release(Object resource);

    default void onSuccess() {
    }
}
