/*
 * Looks up a drawable's resource id by name; one variant takes a bundle flag.
 */
package unnamed;

import android.content.Context;

public interface ResourceLookup {
    int findResourceId(Context context, String drawableName, boolean isInternalBundle);

    int findResourceIdOrZero(Context context, String drawableName);
}
