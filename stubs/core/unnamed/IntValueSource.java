// Stand-in for expo-modules-core internals: IntValueSource.
package unnamed;

public class IntValueSource {
    public java.lang.String value;
}
