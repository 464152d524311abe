// Stand-in for Guava's (play-services internal copy) ImmutableList (flattened): its statics and base type.
package unnamed;

public abstract class FrozenList extends java.util.AbstractList<Object> {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    protected FrozenList() {
    }

    /** The first size elements of items, as an immutable list over that array. */
    public static ArrayFrozenList fromArray(int size, Object[] items) {
        return new ArrayFrozenList(size, items);
    }
}
