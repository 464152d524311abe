// Stand-in for a library's request payload (flattened name): what a launched request carries.
package unnamed;

public class RequestPayload {
    public final Object body;

    public RequestPayload(Object body) {
        this.body = body;
    }
}
