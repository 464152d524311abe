// Stand-in for the RN library's launch-name resolver (an object whose resolveName is bound by reference)
package unnamed;

import android.content.Context;

public final class NameResolver {
  public static final NameResolver INSTANCE = new NameResolver();

  /** The name a launch is known by: the given name itself. */
  public String resolveName(Context context, String name) {
    return name;
  }
}
