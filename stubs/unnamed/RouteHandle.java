// Stand-in for a handle on a route's state (RN library internals, not served).
package unnamed;

public class RouteHandle {
    public final RouteState state;

    public RouteHandle(RouteState state) {
        this.state = state;
    }
}
