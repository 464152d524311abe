// Stand-in for OkHttp internals (okhttp3, a member layout the served okhttp 4 does not expose): the callback that resumes a suspended request with its outcome
package unnamed;

import java.io.IOException;

public class ResponseCallback {
  public final CancellableSuspension suspension;
  public final Object owner;

  public ResponseCallback(CancellableSuspension suspension, Object owner) {
    this.suspension = suspension;
    this.owner = owner;
  }

  public void onFailure(HttpCall call, IOException e) {
    suspension.resumeWith(new kotlin.Result.Failure(e));
  }
}
