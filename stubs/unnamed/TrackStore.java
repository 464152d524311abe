// Stand-in for AndroidX collection's LongSparseArray (flattened): values by long key.
package unnamed;

public class TrackStore {
    /**
     * A HashMap here, unlike LongSparseArray's sorted parallel arrays.
     */
    private final java.util.HashMap<Long, Object> values;

    public TrackStore(Integer capacity) {
        values = new java.util.HashMap<>(capacity == null ? 10 : capacity);
    }

    public Object get(long key) {
        return values.get(key);
    }

    public void put(long key, Object value) {
        values.put(key, value);
    }

    public void remove(long key) {
        values.remove(key);
    }

    public int size() {
        return values.size();
    }
}
