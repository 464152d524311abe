// Stand-in for okhttp3.Response under a flattened name (message X, code Y, headers l0, body m0, isSuccessful d), over the served okhttp Response.
package unnamed;

import java.io.Closeable;
import okhttp3.Response;

public class f18 implements Closeable {
    public final Response response;
    public final String X;
    public final int Y;
    public final fz3 l0;
    public final g18 m0;

    public f18(Response response) {
        this.response = response;
        this.X = response.message();
        this.Y = response.code();
        this.l0 = new fz3(response.headers());
        this.m0 = response.body() != null ? new g18(response.body()) : null;
    }

    public boolean d() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
