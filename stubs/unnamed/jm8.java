// Stand-in for Fresco internals (flattened): the shared reference of a closeable reference, holding its value.
package unnamed;

public class jm8 {
    private final Object value;

    public jm8(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
