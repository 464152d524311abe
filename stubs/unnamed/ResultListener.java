// Stand-in for CameraX (camera-core/camera-video) internals: ResultListener (notified of a file result or a result event).
package unnamed;

public interface ResultListener {
    default void onResult(FileView result) {}

    void onSuccess(Object result);

    default void onResult(ResultEvent event) {}
}
