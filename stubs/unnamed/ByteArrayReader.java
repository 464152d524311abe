// Stand-in for protobuf's flattened array-backed CodedInputStream: a window over a byte array and a read limit in it.
package unnamed;

public class ByteArrayReader {
    private final int length;
    private int limit;

    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.length = length;
        this.limit = length;
    }

    /** Sets how many bytes may be read from the start of the window; returns the previous limit. */
    public int setLimit(int byteLimit) throws InvalidDataException {
        if (byteLimit < 0) {
            throw new InvalidDataException("negative size");
        }
        if (byteLimit > length) {
            throw new InvalidDataException("truncated message");
        }
        int old = limit;
        limit = byteLimit;
        return old;
    }
}
