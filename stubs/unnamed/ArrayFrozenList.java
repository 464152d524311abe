// Stand-in for Guava's (play-services internal copy) RegularImmutableList (flattened): the first size elements of an array.
package unnamed;

public final class ArrayFrozenList extends FrozenList {
    private final int size;
    private final Object[] items;

    public ArrayFrozenList(int size, Object[] items) {
        this.size = size;
        this.items = items;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
