// Stand-in for Compose UI's focus owner (ui internals, flattened).
package unnamed;

public class FocusOwnerState {
}
