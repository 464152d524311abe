// Stand-in for expo-contacts internals: ExistingSimpleField.
package unnamed;

public class ExistingSimpleField implements RecordNode {
    public ExistingSimpleField() {}
    public ExistingSimpleField(java.lang.String p0, Object p1, unnamed.StringValue p2, Object p3, Object p4, int p5) {}
}
