// Stand-in for a Kotlin lambda class of expo-fetch (flattened name): kind 4 tests an item against a filter.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedConsumer implements Function1<Object, Boolean> {
    public final int kind;
    public final Object target;

    public IndexedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean invoke(Object item) {
        return ((ItemFilter) target).matches(item);
    }
}
