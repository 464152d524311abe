// Stand-in for a camera environment client (a context and its environment source)
package unnamed;

import android.content.Context;

public class EnvironmentClient {
  public final Context context;
  public final EnvironmentSource source;

  public EnvironmentClient(Context context, EnvironmentSource source) {
    this.context = context;
    this.source = source;
  }
}
