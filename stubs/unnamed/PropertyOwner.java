// Stand-in for a class with delegated properties (the delegate map and property metadata)
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PropertyOwner {
  public static final PropertyMeta[] PROPERTIES = {new PropertyMeta("delegates")};
  public final Map delegates = new HashMap();
}
