// Stand-in for Compose UI's layout coordinates (ui internals, flattened).
package unnamed;

public class ParentCoordinates {
}
