// Stand-in for kotlin stdlib internals: NoEntries (the shared empty read-only map, as EmptyMap).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class NoEntries extends AbstractMap<String, String> {
    public static final NoEntries INSTANCE = new NoEntries();

    private NoEntries() {}

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
        return Collections.emptySet();
    }
}
