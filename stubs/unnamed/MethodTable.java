// Stand-in for a method table (descriptors by signature)
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MethodTable {
  public final Map methods = new LinkedHashMap();
}
