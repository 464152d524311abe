// Stand-in for Compose UI's node-walk helper (pop of the pending-node stack).
package unnamed;

import java.util.List;

public final class NodeListPool {
    private NodeListPool() {
    }

    /** Removes and returns the last pending node; null when there is none. */
    public static JobSupport take(Object pending) {
        if (pending instanceof List && !((List<?>) pending).isEmpty()) {
            List<?> list = (List<?>) pending;
            return (JobSupport) list.remove(list.size() - 1);
        }
        return null;
    }
}
