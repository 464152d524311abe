// Stand-in for Compose runtime's list view (flattened): a list read by count and index.
package unnamed;

import java.util.List;

public final class ListWrapper {
    public final List list;

    public ListWrapper(List list) {
        this.list = list;
    }

    public int count() {
        return list.size();
    }

    public Object get(int index) {
        return list.get(index);
    }
}
