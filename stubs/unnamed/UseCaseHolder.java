// Stand-in for CameraX camera-pipe internals: a use-case holder with its target frame-rate range.
package unnamed;

public class UseCaseHolder {
    /** The frame-rate range the use cases target. */
    public ZoomRange targetRange;
}
