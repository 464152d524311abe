/*
 * Iterates a ring buffer's elements starting at head for size steps, wrapping past the end of the
 * backing array.
 */
package unnamed;

public final class RingBufferIterator extends AbstractIterator {
    public int index;
    public final RingBuffer queue;
    public int remaining;

    public RingBufferIterator(RingBuffer buffer) {
        this.queue = buffer;
        this.remaining = buffer.size;
        this.index = buffer.head;
    }

    @Override
    public final void computeNext() {
        int remaining = this.remaining;
        // Sets state 2 to finish once every counted element has been returned.
        if (remaining == 0) {
            this.state = 2;
            return;
        }
        RingBuffer buffer = this.queue;
        Object[] elems = buffer.elements;
        int index = this.index;
        this.next = elems[index];
        this.state = 1;
        // For example, with capacity 4, head 3 and size 2, this yields elements[3] and then
        // elements[0].
        this.index = (index + 1) % buffer.capacity;
        remaining--;
        this.remaining = remaining;
    }
}
