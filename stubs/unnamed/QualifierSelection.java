// Stand-in for kotlin-reflect's Java type-enhancement internals: QualifierSelection (picks one qualifier out of a set).
package unnamed;

import java.util.Set;

public class QualifierSelection {
    /** The own qualifier when given, else the only qualifier in the set, else null. */
    public static Object select(Set qualifiers, Object low, Object high, Object own, boolean isCovariant) {
        if (own != null) {
            return own;
        }
        return qualifiers.size() == 1 ? qualifiers.iterator().next() : null;
    }
}
