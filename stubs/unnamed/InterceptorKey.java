// Stand-in for kotlin stdlib coroutine internals: InterceptorKey (the continuation interceptor's key).
package unnamed;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {}
}
