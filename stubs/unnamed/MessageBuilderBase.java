// Stand-in for protobuf-lite's generated-message builder base (flattened): holds the message it builds on.
package unnamed;

public abstract class MessageBuilderBase {
    protected final LiteMessage defaultInstance;

    protected MessageBuilderBase(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
