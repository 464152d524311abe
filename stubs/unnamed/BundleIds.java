// Stand-in for the hot-updater library's bundle id check (com.hotupdater, not served): a trimmed id, or null when blank.
package unnamed;

public final class BundleIds {
    public static String normalize(String bundleId) {
        if (bundleId == null) {
            return null;
        }
        String trimmed = bundleId.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
