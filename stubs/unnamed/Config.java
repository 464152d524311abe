// Stand-in for WorkManager's Trackers (androidx.work internals): the context and the trackers that
// constraint controllers watch
package unnamed;

import android.content.Context;

public class Config {
  public final Context context;
  public final Object lock = new Object();
  public final Object scheduler = new Object();
  public final Object clock = new Object();
  public final ProfileStore store = new ProfileStore();

  public Config(Context context) {
    this.context = context;
  }
}
