// Stand-in for a handle on a tracker's state (library internals, flattened).
package unnamed;

public class TrackerHandle {
    public final TrackerState state;

    public TrackerHandle(TrackerState state) {
        this.state = state;
    }
}
