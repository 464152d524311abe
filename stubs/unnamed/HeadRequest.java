// Stand-in for react-native background downloader internals: the HEAD request a resumed task sends to learn its
// content length.
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class HeadRequest implements Callable<HeadResponse> {
    public final DownloadTask task;
    public final DownloadProgressCallback callback;
    public final Map headers;

    public HeadRequest(DownloadTask task, DownloadProgressCallback callback, Map headers) {
        this.task = task;
        this.callback = callback;
        this.headers = headers;
    }

    @Override
    public HeadResponse call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        try {
            connection.setRequestMethod("HEAD");
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            connection.connect();
            WritableMap responseHeaders = Arguments.createMap();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.putString(header.getKey(), header.getValue().get(0));
                }
            }
            HeadResponse response = new HeadResponse();
            response.contentLength = connection.getContentLengthLong();
            callback.onHeadResult(task.id, responseHeaders, response.contentLength);
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
