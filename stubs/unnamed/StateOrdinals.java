// Stand-in for a state-ordinal helper (library internals, flattened): an int state's index.
package unnamed;

public final class StateOrdinals {
    public static int ordinalOf(int state) {
        return state;
    }
}
