package unnamed;

import java.net.URL;
import java.util.Map;

/**
 * One request to a widget's server: the URL with its query, the HTTP method, the headers, and the
 * body, which is null when the request carries none.
 */
public final class WidgetRequest {
    public final URL url;
    public final String method;
    public final Map headers;
    public final byte[] body;

    public WidgetRequest(URL url, String method, Map headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public String toString() {
        return "WidgetRequest(url=" + url + ", method=" + method + ", headers=" + headers.keySet()
                + ", body=" + (body == null ? "none" : body.length + " bytes") + ")";
    }
}
