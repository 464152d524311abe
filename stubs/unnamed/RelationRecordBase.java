// Stand-in for expo-contacts internals: RelationRecordBase.
package unnamed;

public interface RelationRecordBase {
}
