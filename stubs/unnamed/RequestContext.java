// Stand-in for a request pipeline's context (flattened name): the attributes set on a request, by key
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RequestContext {
    public final Map<Object, Object> attributes = new HashMap<>();
}
