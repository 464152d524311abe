// Stand-in for expo-contacts internals: NewDetailedField.
package unnamed;

public class NewDetailedField implements RelationRecordBase {
    public NewDetailedField() {}
    /**
     * Discards all ten arguments, unlike the expo-contacts field, which keeps them.
     */
    public NewDetailedField(java.lang.String p0, Object p1, Object p2, Object p3, Object p4, Object p5, java.lang.String p6, Object p7, Object p8, int p9) {}
}
