// Stand-in for kotlin stdlib internals: ReversedList (a read-only reversed view of a list, as asReversed()).
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class ReversedList extends AbstractList {
    private final List delegate;

    public ReversedList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
