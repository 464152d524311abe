// Stand-in for the Kotlin standard library's internal empty list (kotlin.collections.EmptyList).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();
}
