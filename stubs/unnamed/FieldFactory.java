// Stand-in for expo-contacts internals: FieldFactory.
package unnamed;

public interface FieldFactory {
    RelationRecordBase buildNewField(Object value, String id);

    RecordNode buildExistingField(Object value, String id);
}
