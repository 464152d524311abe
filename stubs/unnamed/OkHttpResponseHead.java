// Stand-in for OkHttp's Response as a remote-message builder reads it (flattened): status code, message, headers.
package unnamed;

public class OkHttpResponseHead {
    public final int code;
    public final String message;
    public final HeaderList headers;

    public OkHttpResponseHead(int code, String message, HeaderList headers) {
        this.code = code;
        this.message = message;
        this.headers = headers;
    }
}
