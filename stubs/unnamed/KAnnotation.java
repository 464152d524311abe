// Stand-in for kotlinx-metadata's annotation value (class name and arguments)
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class KAnnotation {
  public String className;
  public final Map<String, Object> arguments = new LinkedHashMap<>();
}
