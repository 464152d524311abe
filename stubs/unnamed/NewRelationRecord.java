// Stand-in for expo-contacts internals: NewRelationRecord.
package unnamed;

public class NewRelationRecord implements RelationRecordBase {
    public NewRelationRecord() {}
    public NewRelationRecord(java.lang.String p0, java.lang.String p1, java.lang.Object p2) {}
}
