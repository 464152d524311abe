// Stand-in for a flattened Play services platform-version check; its caller does not show which version it tests, so this one tests API 24 (N) or later.
package unnamed;

import android.os.Build;

public final class SdkVersionCheck {
    private SdkVersionCheck() {
    }

    public static boolean check() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
