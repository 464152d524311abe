// Stand-in for OkHttp's Response (flattened): status code, message, headers and, for a call, the body.
package unnamed;

public class OkHttpResponseHead {
    public final int code;
    public final String message;
    public final HeaderList headers;
    public final ResponseBody body;

    public OkHttpResponseHead(int code, String message, HeaderList headers) {
        this(code, message, headers, null);
    }

    public OkHttpResponseHead(int code, String message, HeaderList headers, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public void close() {
        if (body != null) {
            try {
                body.raw.close();
            } catch (java.io.IOException ignored) {
                // Closing only releases the connection.
            }
        }
    }
}
