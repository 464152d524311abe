// Stand-in for a state source (library internals, flattened).
package unnamed;

public class StateSource {
}
