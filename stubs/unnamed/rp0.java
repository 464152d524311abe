// Stand-in for OkHttp's Callback (flattened): the outcome of an asynchronous call.
package unnamed;

import java.io.IOException;

public interface rp0 {
    void onFailure(kp0 call, IOException e);

    void onResponse(kp0 call, f18 response);
}
