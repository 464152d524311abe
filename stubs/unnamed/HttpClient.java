// Stand-in for OkHttp internals (okhttp3, a member layout the served okhttp 4 does not expose): the client and its builder's call timeout
package unnamed;

public class HttpClient {
  public final long callTimeout;

  public HttpClient() {
    this.callTimeout = 0L;
  }

  public HttpClient(HttpClientBuilder builder) {
    this.callTimeout = builder.callTimeout;
  }

  public HttpClientBuilder newBuilder() {
    HttpClientBuilder builder = new HttpClientBuilder();
    builder.callTimeout = callTimeout;
    return builder;
  }
}
