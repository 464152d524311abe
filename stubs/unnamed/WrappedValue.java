// Stand-in for a Compose runtime slot value that wraps another value (flattened name).
package unnamed;

public class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
