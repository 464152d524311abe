// Stand-in for Kotlin's enum entries list (kotlin.enums, flattened name): a read-only list over the entries array.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumValueList extends AbstractList<Enum> implements RandomAccess {
    private final Enum[] entries;

    public EnumValueList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
