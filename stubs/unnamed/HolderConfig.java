// Stand-in for react-native-screens internals (flattened): a fragment reference made of a flag and two optional parts.
package unnamed;

public final class HolderConfig implements FragmentRef {
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public HolderConfig(boolean enabled, Object first, Object second) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
