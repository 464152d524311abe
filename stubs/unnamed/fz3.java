// Stand-in for okhttp3.Headers under a flattened name (name i, value g), over the served okhttp Headers.
package unnamed;

import okhttp3.Headers;

public class fz3 {
    public final Headers headers;

    public fz3(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String i(int index) {
        return headers.name(index);
    }

    public String g(String name) {
        return headers.get(name);
    }
}
