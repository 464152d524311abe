// Stand-in for OkHttp's Callback (as the inlined code types it)
package unnamed;

import java.io.IOException;

public interface HttpCallback {
  void onFailure(HttpCall call, IOException e);

  void onResponse(HttpCall call, f18 response) throws IOException;
}
