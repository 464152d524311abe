// Stand-in for Tink's registration callback interface (flattened): takes two values.
package unnamed;

public interface PairConsumer {
    void accept(Object first, Object second);
}
