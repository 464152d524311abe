// Stand-in for a collections library's read-only sub-list view (flattened name): length entries of a parent list
// from an offset.
package unnamed;

public class SubListView extends ReadOnlyList {
    private final ReadOnlyList parent;
    private final int offset;
    private final int length;

    public SubListView(ReadOnlyList parent, int offset, int length) {
        super(length);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return parent.get(offset + index);
    }

    @Override
    public int size() {
        return length;
    }
}
