// Stand-in for a Dagger-generated instance factory (javax.inject): provides the context it holds
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
  public final Context context;

  public ContextProvider(Context context) {
    this.context = context;
  }

  @Override
  public Context get() {
    return context;
  }
}
