// Stand-in for OkHttp internals (okhttp3, a member layout the served okhttp 4 does not expose): a request
package unnamed;

import java.util.Map;

public class HttpRequest {
  public final String url;
  public final String method;
  public final Map<String, String> headers;
  public final Object body;

  public HttpRequest(String url, String method, Map<String, String> headers, Object body) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.body = body;
  }
}
