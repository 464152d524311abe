// Stand-in for a collections library's read-only list over an array (flattened name): the first size entries.
package unnamed;

public class ArrayBackedList extends ReadOnlyList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);

    private final int size;
    private final Object[] elements;

    public ArrayBackedList(int size, Object[] elements) {
        super(size);
        this.size = size;
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
