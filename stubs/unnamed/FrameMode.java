// Stand-in for hot-updater's frame filter: keeps present frames
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameMode {
  public static final Function1<Object, Object> DEFAULT = value -> value != null;
}
