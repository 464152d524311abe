// Stand-in for Guava/CameraX internals: ServiceResultHandler (a future's result callback, as FutureCallback).
package unnamed;

public interface ServiceResultHandler {
    default void onSuccess(Object value) {}

    default void onError(Throwable error) {}
}
