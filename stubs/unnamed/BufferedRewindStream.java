// Stand-in for Glide's RecyclableBufferedInputStream (glide internals, flattened): a rewindable buffered stream.
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class BufferedRewindStream extends BufferedInputStream {
    public final Object bufferPool;

    public BufferedRewindStream(InputStream input, Object bufferPool) {
        super(input);
        this.bufferPool = bufferPool;
    }

    /** Rewinds to the mark; a stream without a usable mark fails unchecked. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Drops the buffer's mark so the stream no longer keeps data for a rewind. */
    public synchronized void release() {
        marklimit = 0;
        markpos = -1;
    }
}
