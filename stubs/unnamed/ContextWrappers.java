// Stand-in for Play services' Wrappers.packageManager: the context wrapped for package queries
package unnamed;

import android.content.Context;

public final class ContextWrappers {
  public final Context context;

  private ContextWrappers(Context context) {
    this.context = context;
  }

  public static ContextWrappers from(Context context) {
    return new ContextWrappers(context);
  }
}
