// Stand-in for the hot-updater library's configuration (com.hotupdater, an npm React Native library, not served).
package unnamed;

import android.content.Context;

public abstract class HotUpdaterConfig {
    /** The bundle URL that debuggable builds load instead of the updater's bundle. */
    public String bundleUrl;

    /** The key the updater's stores are named by. */
    public abstract String storageKey(Context context);

    public abstract String appVersion(Context context);

    public abstract String minBundleId(Context context);

    public abstract String fallbackBundleId(Context context);

    public abstract String defaultChannel(Context context);

    /** The fingerprint of the native build, or null when the fingerprint strategy is unused. */
    public abstract String fingerprintHash(Context context);

    /** How long a launch must stay up before it counts as settled. */
    public abstract long getSettleDelayMs();
}
