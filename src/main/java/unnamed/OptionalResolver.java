/*
 * Returns the preference stored under a key, or the given default when the lookup yields null.
 */
package unnamed;

import java.io.Serializable;

public abstract class OptionalResolver {
    public static final Object getOrDefault(MutablePreferences mutablePreferences, PreferenceKey key, Serializable defaultValue) {
        Object value = mutablePreferences.get(key);
        return value == null ? defaultValue : value;
    }
}
