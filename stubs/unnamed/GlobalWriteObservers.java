// Stand-in for Compose runtime's global write observers (SnapshotKt, flattened name): the listeners told of each state write.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GlobalWriteObservers {
    private GlobalWriteObservers() {}

    public static final Object lock = new Object();

    /** Function1 listeners, each called with the written state. */
    public static final List listeners = new ArrayList();
}
