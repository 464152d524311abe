// Stand-in for Glide's RecyclableBufferedInputStream (glide internals, flattened): a rewindable buffered stream.
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedRewindStream extends BufferedInputStream {
    public final Object bufferPool;

    public BufferedRewindStream(InputStream input, Object bufferPool) {
        super(input);
        this.bufferPool = bufferPool;
    }

    /** Drops the buffer's mark so the stream no longer keeps data for a rewind. */
    public synchronized void release() {
        marklimit = 0;
        markpos = -1;
    }
}
