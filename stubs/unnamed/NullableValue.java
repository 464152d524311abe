// Stand-in for kotlin stdlib / coroutines internals: NullableValue.
package unnamed;

public class NullableValue {
    public NullableValue() {}
    public NullableValue(java.lang.Object p0) {}
}
