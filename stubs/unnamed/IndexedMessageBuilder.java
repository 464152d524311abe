// Stand-in for protobuf-lite's generated builders, merged by kind (flattened): a builder on a default instance.
package unnamed;

public final class IndexedMessageBuilder extends MessageBuilderBase {
    public final int kind;

    public IndexedMessageBuilder(int kind, LiteMessage defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
