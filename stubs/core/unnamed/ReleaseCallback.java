// Stands in for MapLibre's offline release callback.
package unnamed;

public interface ReleaseCallback {
    default void onSuccess() {
    }
}
