// Stand-in for a library's process-wide listener list under a flattened name: each listener gets every value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GlobalListeners {
    private GlobalListeners() {
    }

    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();
}
