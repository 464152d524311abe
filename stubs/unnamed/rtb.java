// Stand-in for the hot-updater RN library's JSON reader (not served; flattened name): the value a JSON text holds, null when it is not JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

public final class rtb {
    private rtb() {
    }

    public static Object a(String text) {
        try {
            return new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            return null;
        }
    }
}
