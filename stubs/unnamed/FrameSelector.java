// Stand-in for hot-updater's stack-walk lambdas (kind 7: a throwable's cause; 8: its stack frames)
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public class FrameSelector implements Function1<Object, Object> {
  public final int kind;

  public FrameSelector(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object value) {
    Throwable t = (Throwable) value;
    return kind == 7 ? t.getCause() : Arrays.asList(t.getStackTrace());
  }
}
