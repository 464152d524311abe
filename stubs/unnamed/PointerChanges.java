// Stand-in for Compose UI's internal pointer event (ui internals, flattened).
package unnamed;

public class PointerChanges {
}
