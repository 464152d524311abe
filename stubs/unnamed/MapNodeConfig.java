// Stand-in for an RN library's map node config (flattened): only passed to MapNode.
package unnamed;

public class MapNodeConfig {
}
