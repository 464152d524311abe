// Stand-in for Glide's ArrayPool (flattened): reusable arrays by size and type.
package unnamed;

public class BufferPool {
    private final java.util.ArrayDeque<byte[]> bytes = new java.util.ArrayDeque<>();

    public synchronized Object get(int size, Class<?> type) {
        if (type == byte[].class) {
            for (byte[] candidate : bytes) {
                if (candidate.length >= size) {
                    bytes.remove(candidate);
                    return candidate;
                }
            }
            return new byte[size];
        }
        return java.lang.reflect.Array.newInstance(type.getComponentType(), size);
    }

    /**
     * Keeps only byte arrays, unbounded; Glide also pools int arrays, within a limit.
     */
    public synchronized void put(Object array) {
        if (array instanceof byte[]) {
            bytes.push((byte[]) array);
        }
    }
}
