// Stand-in for OkHttp's platform class (flattened) whose class loader probes for optional TLS providers.
package unnamed;

public final class ClassLoaderAnchor {
    private ClassLoaderAnchor() {
    }
}
