// Stand-in for a key of an entry store (library internals, flattened).
package unnamed;

import java.io.Serializable;

public class EntryKey implements Serializable {
    public Object key;
}
