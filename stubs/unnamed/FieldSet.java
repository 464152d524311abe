// Stand-in for protobuf-lite's FieldSet (flattened): the extension fields of a message, by field.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    /** The shared set with no fields; builders copy it before they add to it. */
    public static final FieldSet EMPTY = new FieldSet();

    public final Storage storage = new Storage();

    /** A copy holding the same entries, which the copy may add to. */
    @Override
    public FieldSet clone() {
        FieldSet copy = new FieldSet();
        for (Object entry : storage.entries) {
            copy.addEntry((Map.Entry) entry);
        }
        for (Object entry : storage.iterableEntries()) {
            copy.addEntry((Map.Entry) entry);
        }
        return copy;
    }

    /** Puts the entry's value under its field, replacing a value the field had. */
    public void addEntry(Map.Entry entry) {
        Object field = entry.getKey();
        List entries = storage.entries;
        for (int i = 0; i < entries.size(); i++) {
            if (((Map.Entry) entries.get(i)).getKey().equals(field)) {
                entries.set(i, new java.util.AbstractMap.SimpleEntry(field, entry.getValue()));
                return;
            }
        }
        if (storage.overflow.containsKey(field) || entries.size() >= Storage.INDEXED_LIMIT) {
            storage.overflow.put(field, entry.getValue());
        } else {
            entries.add(new java.util.AbstractMap.SimpleEntry(field, entry.getValue()));
        }
    }

    /** The fields: the first ones in an indexed list, the rest in a map. */
    public static final class Storage {
        static final int INDEXED_LIMIT = 16;

        public final List entries = new ArrayList();
        final Map overflow = new LinkedHashMap();

        public Iterable iterableEntries() {
            return overflow.entrySet();
        }
    }
}
