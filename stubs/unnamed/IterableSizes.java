// Stand-in for kotlin stdlib internals: IterableSizes (collection size helpers, as CollectionsKt).
package unnamed;

import java.util.Collection;

public class IterableSizes {
    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Object iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
