// Stand-in for okhttp3.RequestBody under a flattened name, over the served okhttp RequestBody.
package unnamed;

import okhttp3.RequestBody;

public class ny7 {
    public static final my7 Companion = new my7();

    public final RequestBody body;

    public ny7(RequestBody body) {
        this.body = body;
    }
}
