// Stand-in for OkHttp internals (okhttp3, a member layout the served okhttp 4 does not expose): a request
package unnamed;

import java.util.Map;

public class HttpRequest {
  public final String url;
  public final String method;
  public final Map<String, String> headers;
  public final Object body;

  /**
   * Repeated header names keep only their last value and tags are dropped, unlike okhttp's
   * Request, which keeps both.
   */
  public HttpRequest(okhttp3.HttpUrl url, String method, ResponseHeaders headers, Object body, Map tags) {
    this.url = url.toString();
    this.method = method;
    Map<String, String> named = new java.util.LinkedHashMap<>();
    for (int i = 0; i + 1 < headers.namesAndValues.length; i += 2) {
      named.put(headers.namesAndValues[i], headers.namesAndValues[i + 1]);
    }
    this.headers = named;
    this.body = body;
  }

  public HttpRequest(String url, String method, Map<String, String> headers, Object body) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.body = body;
  }
}
