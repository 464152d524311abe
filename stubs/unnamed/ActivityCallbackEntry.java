// Stand-in for androidx.window's sidecar backend callback entry (flattened name): an activity, its callback and last layout.
package unnamed;

import android.app.Activity;

public class ActivityCallbackEntry {
    public final Activity activity;
    public final CallbackExecutor executor;
    public final LayoutInfoConsumer callback;
    public LayoutInfo lastInfo;

    public ActivityCallbackEntry(Activity activity, CallbackExecutor executor, LayoutInfoConsumer callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }
}
