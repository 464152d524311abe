/*
 * A read-only view over the range [offset, offset + length) of a shared byte array, whose storage
 * comes from LiteralByteSequence. Every index given to it is relative to offset, so index 0 reads
 * bytes[offset]. The constructor validates the range once. byteAt checks each index against
 * length, while internalByteAt and copyToInternal rely on the caller staying in range.
 */
package unnamed;

public final class ByteArraySlice extends LiteralByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Fails before any field is set if offset is negative or the slice runs past the end of
        // the array.
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int limit = this.length;
        // A single sign test covers both bounds: the result is negative if index < 0 or index >=
        // length. For example, length 4 and index 4 gives (4 - 5) | 4 = -1, so it throws.
        if (((limit - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(IntConcat.ofInt(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringConcat.ofTwoInts("Index > length: ", index, limit, ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyToInternal(byte[] target, int count) {
        // Copies the first count bytes of the slice to the start of target.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Skips the bounds check in byteAt, so the index must already be within [0, length).
        return this.bytes[this.offset + index];
    }
}
