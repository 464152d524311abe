// Stand-in for a point in time of a connection state (library internals, flattened).
package unnamed;

public class TimePoint {
}
