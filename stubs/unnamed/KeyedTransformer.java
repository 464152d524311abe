// Stand-in for the Kotlin metadata reader's array visitor that stores into its owner (flattened); kind 0 is d1, kind 1 is d2.
package unnamed;

public class KeyedTransformer extends Transformer {
    public final Object owner;
    public final int kind;

    public KeyedTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
