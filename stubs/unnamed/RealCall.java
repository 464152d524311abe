// Stand-in for OkHttp's RealCall under a flattened name: runs the request and hands back the response with its body open.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class RealCall {
    private final HttpClient client;
    private final HttpRequest request;

    public RealCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public OkHttpResponseHead execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setRequestMethod(request.method);
        if (client.callTimeout > 0L) {
            connection.setReadTimeout((int) client.callTimeout);
        }
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int code = connection.getResponseCode();
        InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ResponseBody body = stream != null ? new ResponseBody(connection.getContentLengthLong(), RawInput.of(stream)) : null;
        // Response headers are left empty here, unlike OkHttp, which returns the server's headers.
        return new OkHttpResponseHead(code, connection.getResponseMessage(), new HeaderList(), body);
    }
}
