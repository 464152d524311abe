// Stand-in for Kotlin's EmptySet (kotlin.collections, flattened): the shared empty set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    private EmptySets() {
    }

    public static final Set EMPTY_SET = Collections.emptySet();
}
