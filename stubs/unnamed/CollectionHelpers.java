// Stand-in for Kotlin's collection helpers (kotlin-stdlib CollectionsKt, flattened).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static List reversed(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /**
     * Kotlin's listOf gives its shared empty list for an empty array; this gives an array view
     * even then.
     */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> Set<T> copyToSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Removes the items the predicate accepts; true when any was removed. */
    public static boolean removeWhere(List list, kotlin.jvm.functions.Function1 predicate) {
        return list.removeIf(item -> Boolean.TRUE.equals(predicate.invoke(item)));
    }
}
