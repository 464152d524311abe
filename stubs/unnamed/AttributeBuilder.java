// Stand-in for a library's attribute builder: the attributes set so far.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeBuilder {
    public final Map<Object, Object> attributes = new LinkedHashMap<>();
}
