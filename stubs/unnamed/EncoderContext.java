// Stand-in for Firebase encoders' ObjectEncoderContext (firebase-encoders, flattened name); no member of it is called.
package unnamed;

public interface EncoderContext {
}
