// Stand-in for a connection state (library internals, flattened).
package unnamed;

public class ConnectionState {
}
