// Stand-in for okhttp3.OkHttpClient.Builder under a flattened name: its call timeout w in milliseconds.
package unnamed;

import okhttp3.OkHttpClient;

public class xh6 {
    public final OkHttpClient.Builder builder;
    /** Call timeout in milliseconds; 0 means none. */
    public int w;

    public xh6(OkHttpClient.Builder builder) {
        this.builder = builder;
    }
}
