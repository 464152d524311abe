// Stand-in for okio's BufferedSource under a flattened name: a source read through a buffer.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface BufferedInput extends Closeable {
    /** Fills the buffer up to [byteCount] bytes; false when the source ends first. */
    boolean request(long byteCount) throws IOException;

    SegmentBuffer getBuffer();
}
