// Stand-in for expo-contacts internals: NewSimpleField.
package unnamed;

public class NewSimpleField implements RelationRecordBase {
    public NewSimpleField() {}
    /**
     * Discards all six arguments, unlike the expo-contacts field, which keeps them.
     */
    public NewSimpleField(java.lang.String p0, Object p1, java.lang.String p2, Object p3, Object p4, int p5) {}
}
