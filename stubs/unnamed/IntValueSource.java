// Stand-in for expo-modules-core internals: IntValueSource.
package unnamed;

public class IntValueSource extends ValueSource {
    public int value;

    @Override
    public Object compute() {
        return Integer.valueOf(value);
    }
}
