// Stand-in for kotlin-stdlib's EmptyList (flattened name): the shared empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListValue {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListValue() {
    }
}
