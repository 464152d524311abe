// Stand-in for Kotlin's Ref.LongRef (kotlin-stdlib internals, flattened): a mutable long.
package unnamed;

public final class LongBox {
    public long value;
}
