// Stand-in for Guava's (play-services internal copy) immutable list iterator (flattened).
package unnamed;

public final class FrozenListIterator {
}
