// Stand-in for the widget renderer's prop resolution (app widget renderer internals, flattened): an icon from a drawable name, a click action.
package unnamed;

import android.content.Context;
import java.util.Map;

public final class PropResolver {
    /** A drawable resource name resolves to its image, anything else to null. */
    public static IconProvider icon(Object value, Composer composer) {
        return null;
    }

    public static ClickAction clickAction(Context context, Map props, int widgetId, String name) {
        return new ClickAction();
    }
}
