// Stand-in for CameraX's camera identifier (flattened name); compared and hashed only.
package unnamed;

public class CameraIdentifier {
}
