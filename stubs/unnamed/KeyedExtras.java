// Stand-in for a library's extra keys (flattened name): the keys added to the primary and secondary maps' key sets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyedExtras {
    private final List primaryKeys = new ArrayList();
    private final List secondaryKeys = new ArrayList();

    public List primaryKeys() {
        return primaryKeys;
    }

    public List secondaryKeys() {
        return secondaryKeys;
    }
}
