/*
 * Tests values against source.excludedKeys.
 */
package unnamed;

import java.util.Map;

public final class NotInSetPredicate {
    public final int kind;
    public final FilterSource source;

    public NotInSetPredicate(FilterSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Returns true when the string, or the entry's key, is not in excludedKeys, and false when it
     * is. An argument of the wrong type for kind throws ClassCastException.
     */
    public final boolean rejects(Object object) {
        int kind = this.kind;
        FilterSource source = this.source;
        // kind 0 tests strings, any other kind tests the keys of map entries
        switch (kind) {
            case 0: {
                String it = (String) object;
                return !source.excludedKeys.contains(it);
            }
            default: {
                Map.Entry entry = (Map.Entry) object;
                return !source.excludedKeys.contains(entry.getKey());
            }
        }
    }
}
