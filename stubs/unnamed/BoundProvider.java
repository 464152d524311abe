// Stand-in for the component runtime's provider bound to one dependency (flattened).
package unnamed;

public final class BoundProvider implements PlatformContextSupplier {
    public final int kind;
    public final PlatformContextSupplier dependency;

    public BoundProvider(int kind, PlatformContextSupplier dependency) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        return dependency.get();
    }
}
