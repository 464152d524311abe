// Stand-in for Kotlin collections' array-backed holder (flattened name): its slots, which may hold nulls.
package unnamed;

public class ObjectArray {
    public Object[] items;

    public ObjectArray(Object[] items) {
        this.items = items;
    }
}
