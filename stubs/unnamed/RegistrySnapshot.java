// Stand-in for Tink's PrimitiveRegistry builder state (constructors and wrappers by class)
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RegistrySnapshot {
  public final Map constructors = new HashMap();
  public final Map wrappers = new HashMap();
}
