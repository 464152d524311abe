// Stand-in for CameraX (camera-core/camera-video) internals: ResultEvent.
package unnamed;

public interface ResultEvent {
}
