// Stand-in for okhttp3.ResponseBody under a flattened name (byte stream c, string r), over the served okhttp body.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.ResponseBody;

public class g18 implements Closeable {
    public final ResponseBody body;

    public g18(ResponseBody body) {
        this.body = body;
    }

    public InputStream c() {
        return body.byteStream();
    }

    public String r() throws IOException {
        return body.string();
    }

    @Override
    public void close() {
        body.close();
    }
}
