/*
 * Read-only list iterator over an ObservableList with the size captured once at construction, so
 * later additions or removals do not change hasNext. index is the cursor between elements: next
 * reads at the cursor then advances, and previous steps back then reads. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends AbstractIndexedIterator implements ListIterator {
    public final ObservableList list;
    public int index;
    public final int size;

    public IndexedListIterator(ObservableList observableList, int position) {
        super(0);
        int size = observableList.size();
        // The start position is validated against the size before any field is assigned.
        IndexChecks.checkPosition(position, size);
        this.size = size;
        this.index = position;
        this.list = observableList;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads through the list on every call, so a replaced value is seen even though the size is
     * fixed.
     */
    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Unreachable.throwNoSuchElement();
            return null;
        }
        int current = this.index;
        this.index = current + 1;
        return elementAt(current);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Unreachable.throwNoSuchElement();
            return null;
        }
        // Example: at index 2, previous moves the cursor to 1 and returns element 1, and a
        // following next returns element 1 again.
        int current = this.index - 1;
        this.index = current;
        return elementAt(current);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
