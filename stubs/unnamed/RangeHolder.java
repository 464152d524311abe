// Stand-in for CameraX camera-pipe internals: a use case with its frame-rate range.
package unnamed;

public class RangeHolder {
    public ZoomRange range;
}
