// Stand-in for expo-contacts internals: DynamicValueRecord.
package unnamed;

public class DynamicValueRecord implements NodeRecord {
    public java.lang.String value;
}
