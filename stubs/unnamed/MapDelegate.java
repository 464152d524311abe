// Stand-in for a map holder
package unnamed;

import java.util.Map;

public class MapDelegate {
  public Map values;
}
