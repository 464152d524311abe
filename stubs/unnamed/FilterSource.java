// Stand-in for an outside library's filter source (flattened): the keys a predicate excludes.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class FilterSource {
    public final Set<Object> excludedKeys = new HashSet<>();
}
