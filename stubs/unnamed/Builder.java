// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (flattened name): a message copied before each change.
package unnamed;

public class Builder {
    public final Object defaultInstance;
    public Object message;

    public Builder(Object defaultInstance, Object message) {
        this.defaultInstance = defaultInstance;
        this.message = message;
    }

    /**
     * Copies on every call; protobuf-lite copies only while the message is immutable.
     */
    public void copyOnWrite() {
        if (message instanceof ProtoBuilder) {
            message = ProtoBuilder.copy((ProtoBuilder) message);
        } else if (message instanceof Element) {
            message = Element.copy((Element) message);
        }
    }

    public Object build() {
        return message;
    }

    public static void mergeFrom(Object target, ProtoBuilder source) {
        ProtoBuilder message = (ProtoBuilder) target;
        message.count = source.count;
        message.elements.addAll(source.elements);
    }
}
