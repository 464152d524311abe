// Stand-in for expo-calendar internals: NodeConstructor.
package unnamed;

public class NodeConstructor implements NodeFactory {
}
