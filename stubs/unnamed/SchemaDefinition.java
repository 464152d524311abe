// Stand-in for a collections library's read-only set base (flattened name): a set over an internal array, with a
// list view of its elements.
package unnamed;

import java.util.Set;

public abstract class SchemaDefinition extends FixedBase implements Set {
    private ReadOnlyList elements;

    public SchemaDefinition(int sizeHint) {
        super(sizeHint);
    }

    /** Copies the elements into target from index 0; returns how many were written. */
    public abstract int copyIntoArray(Object[] target);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    /** A list of the elements in iteration order. */
    public abstract ReadOnlyList asList();

    public abstract ReadOnlyIterator listIterator2();

    /** The list view of the elements, made once. */
    public final ReadOnlyList elementList() {
        ReadOnlyList list = elements;
        if (list == null) {
            list = asList();
            elements = list;
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return set.size() == size() && containsAll(set);
    }
}
