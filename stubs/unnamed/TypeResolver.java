// Stand-in for a type resolver of kotlin-metadata internals (flattened): names resolved once.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TypeResolver {
    public final Map<Object, Object> names = new HashMap<>();

    public Object resolveName(Object name) {
        return names.get(name);
    }
}
