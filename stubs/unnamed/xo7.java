// Stand-in for okhttp3.internal.connection.RealCall under a flattened name (execute f, canceled u0), over a served okhttp call.
package unnamed;

import java.io.IOException;
import okhttp3.Call;

public class xo7 implements kp0 {
    public final yh6 client;
    public final r77 request;
    public final boolean forWebSocket;
    public volatile boolean u0;
    private final Call call;

    public xo7(yh6 client, r77 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        this.call = client.client.newCall(request.request);
    }

    /** Runs the request on this thread and gives its response. */
    public f18 f() throws IOException {
        return new f18(call.execute());
    }

    public void cancel() {
        u0 = true;
        call.cancel();
    }
}
