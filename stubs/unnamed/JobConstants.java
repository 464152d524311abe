// Stand-in for WorkManager's constraint-tracking log tag (androidx.work internals, flattened name).
package unnamed;

public final class JobConstants {
    public static final String TAG = "WM-WorkConstraints";
}
