// Stand-in for WorkManager's logger tag of the work constraints tracker (androidx.work internals)
package unnamed;

public final class Tags {
  public static final String TAG = "WM-WorkConstraintsTrack";
}
