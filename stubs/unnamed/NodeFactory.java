// Stand-in for expo-calendar internals: NodeFactory.
package unnamed;

public interface NodeFactory {
}
