// Stand-in for Compose runtime's MutableVector (compose-runtime internals, flattened): a growable array with a size.
package unnamed;

import java.util.Arrays;

public class MutableNodeList {
    public Object[] content;
    public Object[] items;
    public int size;

    /**
     * Unlike Compose's MutableVector, which takes a starting size, this stub always starts with
     * size 0 whatever content holds.
     */
    public MutableNodeList(Object[] content) {
        this.content = content;
        this.items = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
            items = content;
        }
        content[size++] = element;
        return true;
    }

    public Object get(int index) {
        return content[index];
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return true;
            }
        }
        return false;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
