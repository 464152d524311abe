// Stand-in for a library's lazily built map (flattened name): the function that builds it.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyMapSource {
    public final Function0 supplier;

    public LazyMapSource(Function0 supplier) {
        this.supplier = supplier;
    }
}
