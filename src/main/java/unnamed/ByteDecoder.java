/*
 * Decodes a byte array to an Object and reports a value class.
 */
package unnamed;

public interface ByteDecoder {
    public Class getValueType();

    public Object decode(byte[] bytes);
}
