// Stand-in for ML Kit's scanning client (a context and its configuration)
package unnamed;

import android.content.Context;

public class PlatformContextClient {
  public final Context context;
  public final PlatformConfig config;

  public PlatformContextClient(Context context, PlatformConfig config) {
    this.context = context;
    this.config = config;
  }
}
