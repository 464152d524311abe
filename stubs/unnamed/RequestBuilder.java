// Stand-in for OkHttp internals (okhttp3, a member layout the served okhttp 4 does not expose): the request builder
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {
  public String url;
  public String method = "GET";
  public Object body;
  public final Map<String, String> headers = new LinkedHashMap<>();

  public RequestBuilder(int mask) {}

  public RequestBuilder url(String url) {
    this.url = url;
    return this;
  }

  public RequestBuilder addHeader(String name, String value) {
    headers.put(name, value);
    return this;
  }

  public RequestBuilder method(String method, Object body) {
    this.method = method;
    this.body = body;
    return this;
  }

  public HttpRequest build() {
    return new HttpRequest(url, method, headers, body);
  }
}
