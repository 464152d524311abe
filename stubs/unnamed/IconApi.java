// Stand-in for androidx.core's API 28 Icon accessors (IconCompat internals, flattened name): read an android.graphics.drawable.Icon directly.
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconApi {
    private IconApi() {
    }

    public static int getResourceIdApi(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getResourcePackageApi(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getIconTypeApi(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUriApi(Object icon) {
        return ((Icon) icon).getUri();
    }
}
