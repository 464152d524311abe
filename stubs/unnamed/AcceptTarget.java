// Stand-in for Firebase encoders' ObjectEncoderContext under another flattened name: where an encoder writes a value's fields.
package unnamed;

public interface AcceptTarget {
}
