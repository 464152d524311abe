/*
 * Answers device-feature queries through PackageManager and caches each answer in a static Boolean
 * the first time it is asked. Also supplies lenientFormat, which fills "%s" placeholders and keeps
 * an argument's toString failure from escaping.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DeviceFeatures {
    public static Boolean cachedFlagC = null;
    public static Boolean cachedFlagD = null;
    public static Boolean hasCnGoogleFeature = null;
    public static Boolean hasWatchFeature = null;

    public static boolean isWatch(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // A null cache means the feature has not been queried yet. Once the cache is set, later
        // calls return it whatever Context they pass.
        if (hasWatchFeature == null) {
            hasWatchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        return hasWatchFeature.booleanValue();
    }

    public static boolean isCnGoogle(Context context) {
        // Called only to fill the hasWatchFeature cache; the result is ignored.
        isWatch(context);
        if (hasCnGoogleFeature == null) {
            hasCnGoogleFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        // True only when the feature is present and either SdkVersionCheck.check() is false or the
        // device runs API level 30 or higher.
        return hasCnGoogleFeature.booleanValue() && (!SdkVersionCheck.check() || Build.VERSION.SDK_INT >= 30);
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    public static String lenientFormat(String str, Object... objArr) {
        int i;
        int i2;
        // This pass rewrites objArr in place, so the caller's array ends up holding strings. A
        // null argument becomes "null". A toString that throws is logged as a warning and replaced
        // by "<Class@hash threw ExceptionClass>".
        int i3 = 0;
        while (true) {
            i = objArr.length;
            if (i3 >= i) {
                break;
            }
            Object obj = objArr[i3];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder();
                    sb.append(name).append('@').append(hexString);
                    String sb2 = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(sb2), e);
                    obj = CommonUtils.concat("<", sb2, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i3] = obj;
            i3++;
        }
        // The capacity is only a sizing hint: the template length plus 16 characters for each
        // argument.
        StringBuilder sb3 = new StringBuilder((i * 16) + str.length());
        int length = 0;
        int i4 = 0;
        int length2;
        // Example: lenientFormat("a=%s b=%s", 1, 2, 3) returns "a=1 b=2 [3]". Placeholders left
        // without an argument stay as a literal "%s".
        while (true) {
            length2 = objArr.length;
            if (length >= length2) {
                break;
            }
            i2 = str.indexOf("%s", i4);
            if (i2 == -1) {
                break;
            }
            sb3.append((CharSequence) str, i4, i2);
            sb3.append(objArr[length]);
            length++;
            i4 = i2 + 2;
        }
        sb3.append(str, i4, str.length());
        if (length < length2) {
            sb3.append(" [");
            sb3.append(objArr[length]);
            for (int i5 = length + 1; i5 < objArr.length; i5++) {
                sb3.append(", ");
                sb3.append(objArr[i5]);
            }
            sb3.append(']');
        }
        return sb3.toString();
    }
}
