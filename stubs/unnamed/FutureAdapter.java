// Stand-in for CallbackToFutureAdapter.getFuture (concurrent-futures, flattened): runs the resolver and returns its future.
package unnamed;

public final class FutureAdapter {
    public static FutureResult getFuture(ShutdownResolver resolver) {
        return resolver.resolve();
    }
}
