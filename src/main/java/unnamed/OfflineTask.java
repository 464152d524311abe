/*
 * Runnable that runs one of two static MLRNOfflineModule operations on a stored module, chosen by
 * an action code.
 */
package unnamed;

import org.maplibre.reactnative.modules.MLRNOfflineModule;

public final class OfflineTask implements Runnable {
    public final int action;
    public final MLRNOfflineModule module;

    public OfflineTask(MLRNOfflineModule mLRNOfflineModule, int i) {
        this.action = i;
        this.module = mLRNOfflineModule;
    }

    @Override
    public final void run() {
        MLRNOfflineModule mLRNOfflineModule = this.module;
        switch (this.action) {
            // Action 0 runs a; every other value, including negatives, runs b.
            case 0:
                MLRNOfflineModule.a(mLRNOfflineModule);
                break;
            default:
                MLRNOfflineModule.b(mLRNOfflineModule);
                break;
        }
    }
}
