// Stands in for the Kotlin runtime's enum entries list (internal to the standard library).
package unnamed;

import java.util.AbstractList;

/** The constants of one enum as an immutable list. */
public final class EnumEntryList extends AbstractList<Object> {
    private final Object[] entries;

    public EnumEntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
