// Stand-in for the component runtime's provider built from two others (flattened).
package unnamed;

public final class DependentProvider implements PlatformContextSupplier {
    public final int kind;
    public final PlatformContextSupplier first;
    public final PlatformContextSupplier second;
    public final boolean flag;

    public DependentProvider(int kind, PlatformContextSupplier first, PlatformContextSupplier second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object get() {
        return second.get();
    }
}
