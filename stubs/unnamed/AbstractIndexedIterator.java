// Stand-in for a collections library's read-only iterator base (flattened): iterators over a fixed list, which refuse remove().
package unnamed;

import java.util.Iterator;

public abstract class AbstractIndexedIterator implements Iterator {
    public final int start;

    public AbstractIndexedIterator(int start) {
        this.start = start;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
