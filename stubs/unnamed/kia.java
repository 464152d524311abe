// Stand-in for the hot-updater RN library's preference store (not served; flattened name): P sets a string, null removes it.
package unnamed;

import android.content.SharedPreferences;

public class kia {
    private final SharedPreferences preferences;

    public kia(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void P(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
