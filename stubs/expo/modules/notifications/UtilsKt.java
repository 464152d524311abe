// Stand-in for expo-notifications' utilities (expo-* npm module, not served): a Bundle's values as a map.
package expo.modules.notifications;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UtilsKt {
    public static Object a(Bundle bundle) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }
}
