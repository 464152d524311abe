// Stand-in for okio's Source under a flattened name: reads bytes into a buffer.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface RawInput extends Closeable {
    /** Appends up to [byteCount] bytes to [sink]; -1 at the end. */
    long read(SegmentBuffer sink, long byteCount) throws IOException;

    static RawInput of(InputStream stream) {
        return new RawInput() {
            @Override
            public long read(SegmentBuffer sink, long byteCount) throws IOException {
                byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
                int n = stream.read(chunk);
                if (n == -1) {
                    return -1L;
                }
                sink.write(chunk, 0, n);
                return n;
            }

            @Override
            public void close() throws IOException {
                stream.close();
            }
        };
    }
}
