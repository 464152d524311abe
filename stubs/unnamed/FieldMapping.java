// Stand-in for a settings mapping of keys to int values and the values allowed (library internals, flattened name).
package unnamed;

import java.util.Collection;
import java.util.Map;

public class FieldMapping {
    public Map entries;
    public Collection allowed;
}
