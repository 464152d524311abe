// Stand-in for an image library's seekable stream source (flattened name): an input stream marked at its start, so a seek rewinds and skips to the offset.
package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamSource {
    public final InputStream stream;

    public StreamSource(InputStream input) {
        this.stream = input.markSupported() ? input : new BufferedInputStream(input);
        this.stream.mark(Integer.MAX_VALUE);
    }

    /** Moves to {@code offset} bytes from the start of the stream. */
    public void seek(long offset) throws IOException {
        stream.reset();
        long left = offset;
        while (left > 0) {
            long skipped = stream.skip(left);
            if (skipped <= 0) {
                if (stream.read() < 0) {
                    throw new EOFException("seek past end: " + offset);
                }
                skipped = 1;
            }
            left -= skipped;
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }
}
