// Stand-in for the ML Kit component runtime's provider of a module's components (flattened): provides what its module provides.
package unnamed;

public final class ComponentModuleProvider implements PlatformContextSupplier {
    public final PlatformContextSupplier module;

    public ComponentModuleProvider(PlatformContextSupplier module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.get();
    }
}
