// Stand-in for a React Native view registry (React Native, not served): its config resolver.
package unnamed;

public class ViewRegistry {
    public static class ConfigResolver {
        public AssetConfig resolve(Object config) {
            return new AssetConfig();
        }
    }

    public final ConfigResolver configResolver = new ConfigResolver();
}
