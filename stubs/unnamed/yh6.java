// Stand-in for okhttp3.OkHttpClient under a flattened name, over the served okhttp client.
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class yh6 {
    public final OkHttpClient client;

    public yh6() {
        this.client = new OkHttpClient();
    }

    public yh6(xh6 builder) {
        this.client = builder.builder.callTimeout(builder.w, TimeUnit.MILLISECONDS).build();
    }

    /** A builder that starts from this client's settings. */
    public xh6 a() {
        xh6 builder = new xh6(client.newBuilder());
        builder.w = client.callTimeoutMillis();
        return builder;
    }
}
