// Stand-in for expo-contacts internals: RelationFieldMapper.
package unnamed;

public interface RelationFieldMapper {
    RelationRecordBase buildRelation(expo.modules.contacts.next.records.NewRecord record, String id);

    RecordNode toRelation(expo.modules.contacts.next.records.ExistingRecord record);

    expo.modules.contacts.next.records.ExistingRecord toExistingRecord(NodeRecord record);
}
