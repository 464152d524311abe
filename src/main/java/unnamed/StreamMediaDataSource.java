/*
 * Adapts a seekable StreamSource to MediaDataSource, tracking the current offset so that
 * sequential reads skip seeking. A failed read sets position to -1, which forces the next read to
 * seek.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * Offset of the next byte in the stream, or -1 after a failed or past-end read.
     */
    public long position;
    public final StreamSource source;

    public StreamMediaDataSource(StreamSource streamSource) {
        this.source = streamSource;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource the size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int length) {
        StreamSource streamSource = this.source;
        InputStream stream = streamSource.stream;
        if (length == 0) {
            return 0;
        }
        try {
            if (offset < 0) {
                return -1;
            }
            long current = this.position;
            if (current != offset) {
                // A forward jump past the bytes available from the current position returns -1
                // without seeking. When position is -1, this check is skipped and the code always
                // seeks.
                if (current >= 0 && offset >= stream.available() + current) {
                    return -1;
                }
                streamSource.seek(offset);
                this.position = offset;
            }
            // The read is capped at stream.available(), so it may return fewer bytes than length.
            int read = streamSource.read(buffer, bufferOffset, length > stream.available() ? stream.available() : length);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException e) {
            // a failed read is reported as end of data below
        }
        // Reached on a negative read count or an IOException.
        this.position = -1L;
        return -1;
    }
}
