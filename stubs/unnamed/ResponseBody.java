// Stand-in for OkHttp's ResponseBody under a flattened name: the body's length (-1 when unknown) and its bytes.
package unnamed;

public class ResponseBody {
    private final long contentLength;
    public final RawInput raw;
    private BufferedInput source;

    public ResponseBody(long contentLength, RawInput raw) {
        this.contentLength = contentLength;
        this.raw = raw;
    }

    public long contentLength() {
        return contentLength;
    }

    public BufferedInput source() {
        if (source == null) {
            source = new RealBufferedInput(raw);
        }
        return source;
    }
}
