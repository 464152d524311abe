// Stand-in for Guava's map-backed multimap (flattened): a multimap over a backing map from key to its values.
package unnamed;

import java.util.Map;

public abstract class BackedMultimap extends MapViewBase {
    public final Map backingMap;

    public BackedMultimap(Map backingMap) {
        this.backingMap = backingMap;
    }
}
