// Stand-in for Google Play services internals: ServiceClient (a connected service client that hands out its binder proxy).
package unnamed;

public interface ServiceClient {
    default Object q() { return null; }
}
