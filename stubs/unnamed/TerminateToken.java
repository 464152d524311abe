// Stand-in for a WorkManager lambda: formats a constraint controller by its class name
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TerminateToken {
  public static final Function1<Object, Object> NAME_FORMATTER = controller -> controller.getClass().getSimpleName();
}
