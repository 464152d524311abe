/*
 * Tracks one progress fraction that only moves forward and passes each accepted value to
 * registered listener functions. updateProgress clamps the input to 0..1, keeps it only if it
 * raises the stored value by at least 0.01 or reaches 1.0, and calls the listeners outside the
 * lock.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class ProgressNotifier {
    public final CopyOnWriteArrayList progressListeners = new CopyOnWriteArrayList();
    /**
     * Starts at -1, so the first valid call always passes the checks, even one with 0.0.
     */
    public double progress = -1.0d;

    public final void updateProgress(double progress) {
        double coerced;
        // NaN returns without any change and without notifying anyone.
        if (!Double.isNaN(progress)) {
            coerced = IntRanges.coerceIn(progress, 0.0d, 1.0d);
            synchronized (this) {
                double current = this.progress;
                // Example: from 0.50, an input of 0.505 is dropped, 0.51 is stored, and 1.0 is
                // stored whenever the current value is below it.
                if (coerced <= current) {
                    return;
                }
                // Skip steps below 1% unless the final value is reached
                if (coerced < 1.0d && coerced - current < 0.01d) {
                    return;
                }
                this.progress = coerced;
            }
        } else {
            return;
        }
        Iterator it = progressListeners.iterator();
        while (it.hasNext()) {
            Function1 listener = (Function1) it.next();
            // The iterator walks a snapshot, so this check skips listeners removed after the loop
            // began; an exception from a listener is logged and the remaining listeners still run.
            boolean contains = this.progressListeners.contains(listener);
            if (contains) {
                try {
                    listener.invoke(Double.valueOf(coerced));
                } catch (Exception e) {
                    Log.w("HotUpdaterCheck", "A progress listener threw", e);
                }
            }
        }
    }
}
