// Stand-in for a lazy initializer of the bundle loader (library internals, flattened): the built-in hashes, empty by default.
package unnamed;

import java.util.LinkedHashMap;

public class LazyInitializer implements Factory {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap<String, String>();
    }
}
