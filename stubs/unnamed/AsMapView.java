// Stand-in for Guava's multimap asMap view (flattened): a live map view over a multimap's backing map.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class AsMapView extends AbstractMap {
    public final BackedMultimap owner;
    public final Map map;

    public AsMapView(BackedMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
