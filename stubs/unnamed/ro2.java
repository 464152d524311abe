// Stand-in for kotlin.collections.EmptyList under a flattened name: the shared empty list x.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ro2 extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final ro2 x = new ro2();

    private ro2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
