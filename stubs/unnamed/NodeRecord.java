// Stand-in for expo-contacts internals: NodeRecord.
package unnamed;

public interface NodeRecord {
}
