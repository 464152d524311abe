// Stand-in for kotlin.collections.CollectionsKt helpers under a flattened name (collectionSizeOrDefault, listOf).
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class wa1 {
    private wa1() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int c(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** The elements as a list. */
    public static List i(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** The elements as a list. */
    public static List l(Object[] elements) {
        return Arrays.asList(elements);
    }
}
