// Stand-in for okio's Buffer under a flattened name: bytes written at the end and read from the front.
package unnamed;

import java.util.Arrays;

public class SegmentBuffer {
    public long size;
    private byte[] data = new byte[8192];
    private int start;

    public void write(byte[] source, int offset, int count) {
        int end = start + (int) size;
        if (end + count > data.length) {
            byte[] grown = new byte[Math.max(data.length * 2, (int) size + count)];
            System.arraycopy(data, start, grown, 0, (int) size);
            data = grown;
            start = 0;
            end = (int) size;
        }
        System.arraycopy(source, offset, data, end, count);
        size += count;
    }

    /** Moves up to [count] bytes into [sink]; -1 when the buffer is empty. */
    public int read(byte[] sink, int offset, int count) {
        if (size == 0L) {
            return -1;
        }
        int n = (int) Math.min(count, size);
        System.arraycopy(data, start, sink, offset, n);
        start += n;
        size -= n;
        return n;
    }

    public byte[] readByteArray(long count) {
        byte[] out = Arrays.copyOfRange(data, start, start + (int) count);
        start += (int) count;
        size -= count;
        return out;
    }
}
