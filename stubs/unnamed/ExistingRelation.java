// Stand-in for expo-contacts internals: ExistingRelation.
package unnamed;

public class ExistingRelation implements NodeRecord, RecordNode {
    public java.lang.String id;
    public Object label;
    public java.lang.String name;
    public ExistingRelation() {}
    /**
     * Unlike expo-contacts, ignores its arguments.
     */
    public ExistingRelation(java.lang.String p0, java.lang.String p1, java.lang.Object p2) {}
}
