// Stand-in for Kotlin's list builders (kotlin-stdlib CollectionsKt, flattened): a list of one element.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
