// Stand-in for expo-contacts internals: RecordNode.
package unnamed;

public interface RecordNode {
}
