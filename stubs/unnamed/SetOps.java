// Stand-in for Kotlin's set operators (kotlin-stdlib SetsKt, flattened).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
