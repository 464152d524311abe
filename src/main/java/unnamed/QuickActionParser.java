/*
 * Builds an ActionObject from a persisted quick-action bundle, keeping only simple parameter
 * values.
 */
package unnamed;

import android.os.PersistableBundle;

import expo.modules.quickactions.ActionObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuickActionParser {
    
    public static ActionObject fromBundle(final PersistableBundle bundle) {
        // id and title fall back to "" when absent; subtitle and icon stay null.
        final String id = bundle.getString("id", "");
        final String title = bundle.getString("title", "");
        final String subtitle = bundle.getString("subtitle");
        final String icon = bundle.getString("icon");
        final PersistableBundle persistableBundle = bundle.getPersistableBundle("params");
        Map<String, Object> map = null;
        if (persistableBundle != null) {
            final Map<String, Object> params = new LinkedHashMap<>();
            // Only simple value types are kept
            for (final String key : persistableBundle.keySet()) {
                final Object value = persistableBundle.get(key);
                // Integer, Long, Double, String and Boolean values are kept in keySet order, and
                // nested bundles and arrays are skipped.
                if (!(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Double)
                        && !(value instanceof String) && !(value instanceof Boolean)) {
                    continue;
                }
                params.put(key, value);
            }
            // If no value survives, map stays null rather than empty. For example, {"count": 3,
            // "inner": bundle} gives {"count": 3}.
            if (!params.isEmpty()) {
                map = params;
            }
        }
        return new ActionObject(id, title, subtitle, icon, map);
    }
}
