// Stand-in for a Compose runtime request list node: the continuation that waits on the request
package unnamed;

public class RequestNode {
    public CancellableRequest continuation;
}
