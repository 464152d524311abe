// Stand-in for expo-modules-core internals: BundleMaps.
package unnamed;

public class BundleMaps {
    public static Object toMap(android.os.Bundle p0, java.lang.Object p1) { return null; }
}
