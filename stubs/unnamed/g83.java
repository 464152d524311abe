// Stand-in for expo-file-system's legacy module constants (expo-* npm module, not served; flattened name): its log tag a.
package unnamed;

public final class g83 {
    public static final String a = "ExpoFileSystem";

    private g83() {
    }
}
