// Stand-in for Firebase encoders' ObjectEncoderContext (firebase-encoders, flattened): where an encoder writes a value's fields.
package unnamed;

public interface PairTarget {
}
