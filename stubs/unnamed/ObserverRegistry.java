// Stand-in for an observer registry (library internals, flattened).
package unnamed;

public class ObserverRegistry {
}
