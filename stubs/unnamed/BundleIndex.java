// Stand-in for the hot-updater library's built-in bundle index (com.hotupdater, not served): locators by bundle id.
package unnamed;

import java.util.Map;

public class BundleIndex {
    public final String cacheKey;
    /** The package identity the index was built for: its cache key. */
    public final String packageIdentity;
    public final Map locators;

    public BundleIndex(String cacheKey, Map locators) {
        this.cacheKey = cacheKey;
        this.packageIdentity = cacheKey;
        this.locators = locators;
    }
}
