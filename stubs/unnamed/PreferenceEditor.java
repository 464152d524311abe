// Stand-in for androidx.datastore's Preferences (flattened): the base of MutablePreferences as edits see it, with its mutable and frozen copies.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PreferenceEditor {
    public abstract Object get(PreferenceKey key);

    public abstract void put(PreferenceKey key, Object value);

    public abstract void set(PreferenceKey key, Object value);

    public abstract void remove(PreferenceKey key);

    public abstract Map toMap();

    /** A copy that may be changed. */
    public final MutablePreferences mutableCopy() {
        return new MutablePreferences(new LinkedHashMap(toMap()), false);
    }

    /** A copy that refuses changes. */
    public final MutablePreferences snapshot() {
        return new MutablePreferences(new LinkedHashMap(toMap()), true);
    }
}
