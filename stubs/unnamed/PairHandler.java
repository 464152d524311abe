// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders, flattened): encodes a value into a target.
package unnamed;

public interface PairHandler {
    void handle(Object value, Object target);
}
