// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders, flattened name): encodes a value into a context.
package unnamed;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
