// Stand-in for hot-updater (React Native library) internals: TrackerLambda (a deferred action bound to a tracker and an activity).
package unnamed;

import android.app.Activity;

public class TrackerLambda implements Factory {
    public final ActivityTracker tracker;
    public final int kind;
    public final Activity activity;

    public TrackerLambda(ActivityTracker tracker, int kind, Activity activity) {
        this.tracker = tracker;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
