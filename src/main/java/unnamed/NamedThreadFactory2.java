/*
 * Creates threads whose setup depends on the kind fixed at construction. Kind 0 gives an unnamed
 * thread at priority 1, the lowest Java priority. Kinds 1 and 2 give named daemon threads, and
 * every other value falls through to a third named daemon thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread;
        switch (kind){
            case 0:
                thread = new Thread(r);
                // Only this branch leaves the daemon flag as inherited from the creating thread.
                thread.setPriority(1);
                return thread;
            case 1:
                thread = new Thread(r, "HotUpdaterRecoveryClaims");
                thread.setDaemon(true);
                return thread;
            case 2:
                thread = new Thread(r, "OkHttpHardening-evict");
                thread.setDaemon(true);
                return thread;
            default:
                thread = new Thread(r, "HotUpdaterPostCrashCheck");
                thread.setDaemon(true);
                return thread;
        }
    }
}
