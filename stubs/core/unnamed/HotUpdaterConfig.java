// Stand-in for the hot-updater library's configuration (com.hotupdater, an npm React Native library, not served).
package unnamed;

import android.content.Context;

public interface HotUpdaterConfig {
    /** The key the updater's stores are named by. */
    String storageKey(Context context);

    String appVersion(Context context);

    String minBundleId(Context context);

    String fallbackBundleId(Context context);

    String defaultChannel(Context context);

    /** The fingerprint of the native build, or null when the fingerprint strategy is unused. */
    String fingerprintHash(Context context);

    /** How long a launch must stay up before it counts as settled. */
    long getSettleDelayMs();
}
