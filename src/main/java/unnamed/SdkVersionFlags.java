/*
 * DEFAULT_FLAGS is set to 0 on every device. Each SdkExtensions.getExtensionVersion query is
 * guarded by an API 30 check because that class only exists from API 30.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class SdkVersionFlags {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
