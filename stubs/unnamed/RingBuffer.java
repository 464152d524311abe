// Stand-in for Kotlin's internal fixed-capacity ring buffer (flattened name): its slots, first index, size and capacity.
package unnamed;

public final class RingBuffer {
    public Object[] elements;
    public int capacity;
    public int head;
    public int size;
}
