// Stand-in for a navigation route's state (RN library internals, not served).
package unnamed;

public class RouteState {
}
