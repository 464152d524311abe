// Stand-in for a merged RN library lambda (kind 4: a match's first group; 3: a name as is)
package unnamed;

import java.util.regex.MatchResult;
import kotlin.jvm.functions.Function1;

public class LaunchFunction implements Function1<Object, Object> {
  public final int kind;

  public LaunchFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object value) {
    return kind == 4 && value instanceof MatchResult ? ((MatchResult) value).group(1) : value;
  }
}
