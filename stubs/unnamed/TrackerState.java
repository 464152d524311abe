// Stand-in for a tracker's state (library internals, flattened).
package unnamed;

public class TrackerState {
}
