// Stand-in for Guava's (play-services internal copy) ImmutableList statics (flattened).
package unnamed;

public final class FrozenList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    private FrozenList() {
    }
}
