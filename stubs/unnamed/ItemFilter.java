// Stand-in for expo-fetch internals: a predicate over pending items.
package unnamed;

public interface ItemFilter {
    boolean matches(Object item);
}
