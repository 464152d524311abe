// Stand-in for an outside library's state update value (flattened): only passed to onUpdate.
package unnamed;

public interface StateUpdate {
}
