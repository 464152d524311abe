// Stand-in for a flattened library type: the object a zd1 factory creates from its dependencies.
package unnamed;

public class gr2 {
    public final Object[] dependencies;

    public gr2(zt3 a, zt3 b, zt3 c, zt3 d, zq2 e, zq2 f, PreferencesStore g) {
        this.dependencies = new Object[] { a, b, c, d, e, f, g };
    }
}
