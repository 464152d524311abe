// Stand-in for okhttp3.Request under a flattened name, over the served okhttp Request.
package unnamed;

import okhttp3.Request;

public class r77 {
    public final Request request;

    public r77(Request request) {
        this.request = request;
    }
}
