// Stand-in for a value holder (library internals, flattened).
package unnamed;

public class ValueHolder {
    public Object value;

    public Object get() {
        return value;
    }
}
