// Stand-in for AndroidX emoji2's FlatBuffers table (flattened): field offsets into its byte buffer.
package unnamed;

public final class EmojiTable {
    public final Object byteBuffer;
    public final int position;

    public EmojiTable(java.nio.ByteBuffer byteBuffer, int position) {
        this.byteBuffer = byteBuffer;
        this.position = position;
    }

    /** The offset of the field at vtable slot {@code slot}, or 0 when the field is absent. */
    public int offset(int slot) {
        java.nio.ByteBuffer bb = (java.nio.ByteBuffer) byteBuffer;
        int vtable = position - bb.getInt(position);
        return slot < bb.getShort(vtable) ? bb.getShort(vtable + slot) : 0;
    }
}
