// Stand-in for Firebase encoders' ObjectEncoderContext (firebase-encoders, flattened name): the context a value is encoded into.
package unnamed;

public interface HandlerTarget {
}
