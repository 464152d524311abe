// Stand-in for a list index helper (library internals, flattened): the position of an item in a list.
package unnamed;

import java.util.List;

public final class ListIndexing {
    public static int indexOf(Object list, ListItem item) {
        return list instanceof List ? ((List) list).indexOf(item) : -1;
    }
}
