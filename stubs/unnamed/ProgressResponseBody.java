// Stand-in for hot-updater's progress-reporting response body (React Native library): reports each read to its listener.
package unnamed;

import java.io.IOException;

/**
 * Passes the running byte total to the listener on every read, with done set at end of stream.
 */
public class ProgressResponseBody extends ResponseBody {
    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        super(body.contentLength(), new RawInput() {
            private long total;

            @Override
            public long read(SegmentBuffer sink, long byteCount) throws IOException {
                long n = body.raw.read(sink, byteCount);
                if (n != -1L) {
                    total += n;
                }
                listener.update(total, body.contentLength(), n == -1L);
                return n;
            }

            @Override
            public void close() throws IOException {
                body.raw.close();
            }
        });
    }
}
