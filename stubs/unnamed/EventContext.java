// Stand-in for CameraX (camera-core/camera-video) internals: EventContext.
package unnamed;

public interface EventContext {
}
