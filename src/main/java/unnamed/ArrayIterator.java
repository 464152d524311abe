/*
 * Walks the items array of an ObjectArray from the front, skipping null slots, and hands each
 * non-null element to AbstractIterator through the inherited next and state fields.
 */
package unnamed;

public final class ArrayIterator extends AbstractIterator {
    public final ObjectArray source;
    public int index;

    public ArrayIterator(final ObjectArray source) {
        this.source = source;
        this.index = -1;
    }

    @Override
    public final void computeNext() {
        int index;
        Object[] items;
        // Skip empty slots
        do {
            index = this.index + 1;
            this.index = index;
            // The array is read again on every step, so a replaced items array is picked up
            // mid-walk.
            items = this.source.items;
        } while (index < items.length && items[index] == null);
        // Past the end, state becomes 2 and next is left untouched; a found element sets next and
        // state 1.
        if (index >= items.length) {
            this.state = 2;
            return;
        }
        final Object value = items[index];
        value.getClass();
        this.next = value;
        this.state = 1;
    }
}
