// Stand-in for protobuf-lite internals in DataStore (flattened): the shared Protobuf instance.
package unnamed;

public final class x77 {
    public static final x77 c = new x77();
}
