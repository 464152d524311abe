// Stand-in for OkHttp internals (okhttp3, a member layout the served okhttp 4 does not expose): a call of a client for a request
package unnamed;

public class HttpCall {
  public final HttpClient client;
  public final HttpRequest request;
  public final boolean forWebSocket;
  public volatile boolean canceled;

  public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
    this.client = client;
    this.request = request;
    this.forWebSocket = forWebSocket;
  }

  public void cancel() {
    canceled = true;
  }

  /** Queues the call; with no network stack here it fails at once. */
  public void enqueue(ResponseCallback callback) {
    callback.onFailure(this, new java.io.IOException("No network stack"));
  }
}
