// Stands in for Kotlin's set helpers (kotlin.collections.SetsKt, copied under a flattened name).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperations {
    private SetOperations() {
    }

    /** A set holding element alone. */
    public static <T> Set<T> of(T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        result.add(element);
        return result;
    }

    /** A new set with the elements of set followed by element. */
    public static Set plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** A new set with the elements of set except element. */
    public static Set minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
