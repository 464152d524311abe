// Stand-in for Android settings-provider cache internals: SettingsCache (cached values, a version token and derived caches reset on change).
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static HashMap<String, String> values;
    public static Object version;
    public static final HashMap firstDerivedCache = new HashMap();
    public static final HashMap secondDerivedCache = new HashMap();
    public static final HashMap thirdDerivedCache = new HashMap();
    public static final HashMap fourthDerivedCache = new HashMap();

    private SettingsCache() {}
}
