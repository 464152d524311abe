// Stand-in for a state reader factory (library internals, flattened).
package unnamed;

public final class StateReaders {
    public static Object create(StateSource source) {
        return source;
    }
}
