/*
 * Copyable entry container; copies may change kind, modality and visibility, and entries are
 * replaceable.
 */
package unnamed;

import java.util.Collection;

public interface EntryList extends EntryBase, EntryContainer {
    EntryList copy();

    EntryList copyWith(ClassKind kind, Modality modality, VisibilityLevel visibility);

    @Override
    Collection getEntries();

    int getCount();

    void setEntries(Collection entries);
}
