// Stand-in for library internals: ChainSource (a two-argument consumer, as java.util.function.BiConsumer).
package unnamed;

public interface ChainSource {
    default void accept(Object t, Object u) {}
}
