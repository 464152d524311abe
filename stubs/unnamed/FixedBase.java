// Stand-in for a collections library's read-only collection base (flattened name): mutators throw, and the
// elements can be copied into an array.
package unnamed;

import java.util.AbstractCollection;

public abstract class FixedBase extends AbstractCollection {
    /** The size hint the collection was made with. */
    public final int sizeHint;

    public FixedBase(int sizeHint) {
        this.sizeHint = sizeHint;
    }

    /** Copies the elements into target from index 0; returns how many were written. */
    public int copyInto(Object[] target) {
        int i = 0;
        for (Object element : this) {
            target[i++] = element;
        }
        return i;
    }
}
