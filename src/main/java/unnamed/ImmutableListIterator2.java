/*
 * Read-only bidirectional iterator over a ReadOnlyList. A cursor sits between elements: next reads
 * at the cursor and then advances, and previous steps back and then reads, both through list.get.
 * The add and set methods always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator2 extends AbstractIndexedIterator implements ListIterator {
    public final ReadOnlyList list;
    public final int size;
    public int cursor;

    public ImmutableListIterator2(ReadOnlyList readOnlyList, int i) {
        super(2);
        int size = readOnlyList.size();
        // Positions 0 to size inclusive are valid because the cursor sits between elements; for a
        // 3-element list, 3 is accepted and 4 is rejected.
        if (i < 0 || i > size) {
            IndexErrors.raise(MessageFormats.positionIndexMessage(i, size, "index"));
            throw null;
        }
        // The size is read once here, so hasNext compares against this value, not against the
        // list's current size.
        this.size = size;
        this.cursor = i;
        this.list = readOnlyList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with cursor 2, element 2 is returned and the cursor becomes 3, so a
            // following previous() pre-decrements back to 2 and returns the same element.
            return elementAt(this.cursor++);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
