// Stand-in for CameraX camera-pipe internals: the owner of a list of use cases (flattened name).
package unnamed;

public class ListCollector {
}
