// Stand-in for the component runtime's memoizing provider (flattened): computes its delegate's value once.
package unnamed;

public final class CachingSupplier implements PlatformContextSupplier {
    private final PlatformContextSupplier delegate;
    private volatile boolean computed;
    private Object value;

    private CachingSupplier(PlatformContextSupplier delegate) {
        this.delegate = delegate;
    }

    public static PlatformContextSupplier of(PlatformContextSupplier delegate) {
        return delegate instanceof CachingSupplier ? delegate : new CachingSupplier(delegate);
    }

    @Override
    public Object get() {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = delegate.get();
                    computed = true;
                }
            }
        }
        return value;
    }
}
