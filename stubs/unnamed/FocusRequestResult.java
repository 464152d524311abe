// Stand-in for Compose UI's focus request result (ui internals, flattened).
package unnamed;

public enum FocusRequestResult {
    PROCEED, CANCEL
}
