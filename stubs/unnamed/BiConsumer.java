// Stand-in for Firebase encoders' ObjectEncoder under another flattened name: encodes a value into a context.
package unnamed;

public interface BiConsumer {
    void acceptValue(Object value, Object context);
}
