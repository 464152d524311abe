/*
 * Adapts the platform CloseGuard to the ResourceGuard interface, forwarding open, close and
 * warnIfOpen unchanged to one guard created per wrapper.
 */
package unnamed;

import android.util.CloseGuard;

public final class CloseGuardWrapper implements ResourceGuard {

    public final CloseGuard closeGuard;

    public CloseGuardWrapper() {
        this.closeGuard = new CloseGuard();
    }

    @Override
    public void warnIfOpen() {
        this.closeGuard.warnIfOpen();
    }

    @Override
    public void close() {
        this.closeGuard.close();
    }

    @Override
    public void open(String closer) {
        this.closeGuard.open(closer);
    }
}
