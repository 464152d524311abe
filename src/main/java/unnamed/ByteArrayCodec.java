/*
 * Serializes and deserializes byte arrays through the PrimitiveArrayCodec base. Each byte is
 * written with the shared descriptor. Reading appends one byte per readElement call into a
 * growable ByteArrayAccumulator, which toAccumulator builds from an existing array.
 */
package unnamed;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteCodec.INSTANCE);

    public ByteArrayCodec(ValueCodec byteArraySerializer) {
        super(byteArraySerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        byte[] bytes = (byte[]) obj;
        // getClass() throws NullPointerException on a null array before its length is read.
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final Object toAccumulator(Object obj) {
        ByteArrayAccumulator accumulator;
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        accumulator = new ByteArrayAccumulator();
        // The accumulator adopts the array as its buffer and starts at its length, so read bytes
        // append after the existing ones; room for 10 more is then reserved.
        accumulator.buffer = bytes;
        accumulator.position = bytes.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override
    public final void writeContent(ValueWriter writer, Object obj, int size) {
        byte[] bytes = (byte[]) obj;
        writer.getClass();
        bytes.getClass();
        // Only the first size bytes are written; a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            writer.writeByte(descriptor, index, bytes[index]);
        }
    }

    @Override
    public final void readElement(ValueReader valueReader, int index, Object obj) {
        ByteArrayAccumulator accumulator = (ByteArrayAccumulator) obj;
        accumulator.getClass();
        byte value = valueReader.readByte(descriptor, index);
        // Capacity is ensured before the store so buffer[position] is in range, then position
        // moves past the new byte.
        ArrayAccumulator.ensureCapacityDefault(accumulator);
        accumulator.buffer[accumulator.position] = value;
        accumulator.position += 1;
    }
}
