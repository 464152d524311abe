// Stand-in for react-native-screens' icon load result: still loading.
package unnamed;

public final class IconPending implements IconResult {
    public static final IconPending INSTANCE = new IconPending();

    private IconPending() {}
}
