// Stand-in for hot-updater (React Native library) internals: ActivityTask.
package unnamed;

public class ActivityTask implements java.lang.Runnable {
    public ActivityTask() {}
    public ActivityTask(unnamed.ActivityTracker p0, int p1, android.app.Activity p2) {}
    public void run() {}
}
