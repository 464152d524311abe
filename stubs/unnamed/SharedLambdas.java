// Stand-in for DataStore's Preferences.toString entry formatter ("  key = value")
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
  public static final Function1<Object, Object> ENTRY_TO_STRING = entry -> {
    Map.Entry e = (Map.Entry) entry;
    return "  " + e.getKey() + " = " + e.getValue();
  };
}
