// Stand-in for expo-contacts internals: ExistingDetailedField.
package unnamed;

public class ExistingDetailedField implements RecordNode {
    public ExistingDetailedField() {}
    public ExistingDetailedField(java.lang.String p0, Object p1, Object p2, Object p3, Object p4, Object p5, unnamed.StringValue p6, Object p7, Object p8, int p9) {}
}
