// Stand-in for the hot-updater RN library's bundle storage (not served; flattened name): the stored state, its lock, the channel preference and the bundle directory.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class fk0 {
    /** Guards every read-check-write of the stored state. */
    public final Object l = new Object();
    /** Gives the default channel. */
    public final Function0 f;
    public final kia d;
    private final File bundlesDir;
    private gk0 state;
    private Object pending;

    public fk0(File bundlesDir, kia preferences, Function0 defaultChannel) {
        this.bundlesDir = bundlesDir;
        this.d = preferences;
        this.f = defaultChannel;
    }

    /** Whether the selection names a bundle at all. */
    public boolean D(fu6 selection) {
        return selection != null && selection.c != null && !selection.c.isEmpty();
    }

    /** The stored state, or null before the first write. */
    public gk0 H() {
        return state;
    }

    public void a0(Object value) {
        pending = value;
    }

    /** Stores the state; true once it is kept. */
    public boolean X(gk0 next) {
        state = next;
        return true;
    }

    /** The directory that holds the downloaded bundles. */
    public File w() {
        return bundlesDir;
    }

    /** The history with the selection moved to its end. */
    public static List i(List history, fu6 selection) {
        List result = new ArrayList();
        if (history != null) {
            for (Object item : history) {
                if (!(item instanceof fu6) || !wj4.c(((fu6) item).c, selection.c)) {
                    result.add(item);
                }
            }
        }
        result.add(selection);
        return result;
    }
}
