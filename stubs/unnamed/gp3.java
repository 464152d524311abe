// Stand-in for protobuf-lite internals in DataStore (flattened): the generated and the empty message-info factories.
package unnamed;

public final class gp3 implements oz5 {
    public static final gp3 b = new gp3(0);

    public final int kind;

    public gp3(int kind) {
        this.kind = kind;
    }
}
