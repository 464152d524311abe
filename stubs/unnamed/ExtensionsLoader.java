// Stand-in for androidx.window's extensions loader (window internals, flattened): the class loader it probes.
package unnamed;

public class ExtensionsLoader {
    public final ClassLoader classLoader;

    public ExtensionsLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
