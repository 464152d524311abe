// Stand-in for a React Native runtime config (React Native, not served).
package unnamed;

public class AssetConfig {
    public boolean hermes = true;
}
