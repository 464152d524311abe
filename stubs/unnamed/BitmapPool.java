// Stand-in for Fresco's pool interface (flattened name): hand out a value of a size and take it back.
package unnamed;

public interface BitmapPool {
    Object get(int size);

    void release(Object value);
}
