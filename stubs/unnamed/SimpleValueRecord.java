// Stand-in for expo-contacts internals: SimpleValueRecord.
package unnamed;

public class SimpleValueRecord implements NodeRecord {
    public java.lang.String value;
}
