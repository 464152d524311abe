/*
 * Reads an icon object's resource id, resource package, type and uri. From API 28 each method
 * hands off to IconApi. Below that, it calls the matching public no-argument getter on the
 * object's runtime class by reflection. Reflective failures are logged under the IconCompat tag
 * and answered with a fallback value instead of an exception.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public abstract class IconReflection {

    /**
     * Returns 0 when the getResId lookup or call fails. Only IllegalAccessException,
     * InvocationTargetException and NoSuchMethodException are caught. A null obj, a null result or
     * a result that is not an Integer still throws.
     */
    public static int getResourceId(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi.getResourceIdApi(obj);
        }
        try {
            return ((Integer) obj.getClass().getMethod("getResId", new Class[0]).invoke(obj, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        }
    }

    /**
     * A null return here means either that the reflective lookup failed or that getResPackage
     * itself returned null.
     */
    public static String getResourcePackage(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi.getResourcePackageApi(obj);
        }
        try {
            return (String) obj.getClass().getMethod("getResPackage", new Class[0]).invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        }
    }

    /**
     * Falls back to -1 rather than 0, unlike the resource id. Its log message also includes obj's
     * string form.
     */
    public static int getIconType(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi.getIconTypeApi(obj);
        }
        try {
            return ((Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        }
    }

    /**
     * As with the package lookup, null comes back on failure. The getter's result is cast to Uri,
     * so any other type throws ClassCastException.
     */
    public static Uri getIconUri(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi.getIconUriApi(obj);
        }
        try {
            return (Uri) obj.getClass().getMethod("getUri", new Class[0]).invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        }
    }
}
