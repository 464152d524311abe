// Stand-in for the component runtime's provider over a primary and secondary provider and a module (flattened).
package unnamed;

public final class CompositeProvider implements PlatformContextSupplier {
    public PlatformContextSupplier primary;
    public PlatformContextSupplier secondary;
    public PlatformContextSupplier module;

    @Override
    public Object get() {
        return primary != null ? primary.get() : secondary != null ? secondary.get() : null;
    }
}
