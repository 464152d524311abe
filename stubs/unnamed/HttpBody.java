// Stand-in for okhttp's request body of a byte range (flattened): sends byteCount bytes of content from offset.
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class HttpBody extends RequestBody {
    public final MediaType contentType;
    public final byte[] content;
    public final int byteCount;
    public final int offset;

    /**
     * Unlike okhttp's byte-array body, a bad offset or byteCount is not rejected here when the
     * body is made.
     */
    public HttpBody(MediaType contentType, byte[] content, int byteCount, int offset) {
        this.contentType = contentType;
        this.content = content;
        this.byteCount = byteCount;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, offset, byteCount);
    }
}
