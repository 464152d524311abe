// Stand-in for OkHttp internals (okhttp3, a member layout the served okhttp 4 does not expose): the client builder
package unnamed;

public class HttpClientBuilder {
  /** Call timeout in milliseconds; 0 means none. */
  public long callTimeout;
}
