// Stand-in for protobuf's LiteralByteString (flattened name): bytes held in an array.
package unnamed;

public abstract class LiteralByteSequence {
    public final byte[] bytes;

    public LiteralByteSequence(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    public abstract byte byteAt(int index);

    /** Copies the first count bytes into target. */
    public abstract void copyToInternal(byte[] target, int count);

    public abstract int size();

    public abstract int getOffsetIntoBytes();

    public abstract byte internalByteAt(int index);
}
