// Stand-in for an HTTP response summary (status, message, headers, url)
package unnamed;

import java.util.Map;

public class RemoteMessage {
  public final int code;
  public final String message;
  public final Map headers;
  public final String url;

  public RemoteMessage(int code, String message, Map headers, String url) {
    this.code = code;
    this.message = message;
    this.headers = headers;
    this.url = url;
  }
}
