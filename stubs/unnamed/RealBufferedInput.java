// Stand-in for okio's RealBufferedSource under a flattened name: a buffer filled from its upstream source.
package unnamed;

import java.io.IOException;

public class RealBufferedInput implements BufferedInput {
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final RawInput upstream;

    public RealBufferedInput(RawInput upstream) {
        this.upstream = upstream;
    }

    @Override
    public boolean request(long byteCount) throws IOException {
        while (buffer.size < byteCount) {
            if (upstream.read(buffer, 8192L) == -1L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public SegmentBuffer getBuffer() {
        return buffer;
    }

    @Override
    public void close() throws IOException {
        // Closes only upstream; okio also clears the buffer and marks itself closed.
        upstream.close();
    }
}
