// Stand-in for okhttp3.Request.Builder under a flattened name (URL A, header t, method u, build c), over the served okhttp builder.
package unnamed;

import okhttp3.Request;

public class p32 {
    public final int kind;
    private final Request.Builder builder = new Request.Builder();

    public p32(int kind) {
        this.kind = kind;
    }

    public p32 A(String url) {
        builder.url(url);
        return this;
    }

    public p32 t(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public p32 u(String method, ny7 body) {
        builder.method(method, body != null ? body.body : null);
        return this;
    }

    public r77 c() {
        return new r77(builder.build());
    }
}
