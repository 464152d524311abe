// Stand-in for a state source (library internals, flattened): a state with the store of its values.
package unnamed;

public class StateSource {
    public final StateStore store = new StateStore();
}
