// Stand-in for the entry iterator of a library's array-backed map (flattened name): entries in insertion order.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayBackedMapIterator implements Iterator {
    private final ArrayBackedMap map;
    private int index;

    public ArrayBackedMapIterator(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (index >= map.count) {
            throw new NoSuchElementException();
        }
        int i = index++;
        return new AbstractMap.SimpleEntry(map.keys[i], map.values[i]);
    }
}
