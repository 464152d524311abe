/*
 * Abstract List whose final remove(int) and size() forward to removeAt and computeSize, so
 * subclasses provide storage through those two hooks alone.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseList extends AbstractList implements List, CollectionMarker {
    public BaseList() {
    }

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();

    public abstract Object removeAt(int index);

    public BaseList(int size) {
    }
}
