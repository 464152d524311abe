// Stand-in for an RN library's map node base (flattened): keeps the config its subclass passes up.
package unnamed;

public class MapNode {
    public final MapNodeConfig config;

    public MapNode(MapNodeConfig config) {
        this.config = config;
    }
}
