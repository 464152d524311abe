// Stand-in for protobuf-lite's generated builders, merged by kind (flattened): a builder on a default instance.
package unnamed;

public final class IndexedMessageBuilder extends MessageBuilderBase {
    public final int kind;

    public IndexedMessageBuilder(int kind, LiteMessage defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }

    /** A builder of one message type, not merged with others: its kind is -1. */
    public IndexedMessageBuilder(LiteMessage defaultInstance) {
        this(-1, defaultInstance);
    }
}
