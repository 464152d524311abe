// Stand-in for Fresco's job start executor holder (obfuscated name fmc): the shared scheduler for delayed job starts.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class fmc {
    /** Created by its first user. */
    public static ScheduledExecutorService a;

    private fmc() {}
}
