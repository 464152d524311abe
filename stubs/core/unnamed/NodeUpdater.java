// Stand-in for expo-calendar internals: NodeUpdater.
package unnamed;

public interface NodeUpdater {
}
