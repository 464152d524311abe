// Stand-in for an outside library's resolver registry (flattened): the resolver registered for each reference kind.
package unnamed;

import java.util.HashMap;

public class ResolverRegistry {
    public final HashMap<Object, ReferenceResolver> resolvers = new HashMap<>();

    /** The resolver registered for kind, or null if there is none. */
    public ReferenceResolver findResolver(Object kind) {
        return resolvers.get(kind);
    }
}
