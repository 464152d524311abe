// Stand-in for Guava's multimap entry view (flattened): a live set view of a multimap's backing map entries.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractSet {
    public final BackedMultimap owner;
    public final Map map;

    public EntrySetView(BackedMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
