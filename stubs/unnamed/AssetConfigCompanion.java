// Stand-in for a React Native runtime config check (React Native, not served).
package unnamed;

public final class AssetConfigCompanion {
    public static boolean isEnabled(AssetConfig config) {
        return config != null && config.hermes;
    }
}
