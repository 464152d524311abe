// Stand-in for protobuf-lite internals in DataStore (flattened): CompositeMessageInfoFactory over its factories.
package unnamed;

public final class cq5 implements oz5 {
    public oz5[] a;
}
