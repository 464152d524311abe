// Stand-in for the package-info flags helper (flattened).
package unnamed;

public final class PackageManagerFlags {
    private PackageManagerFlags() {
    }

    public static int defaultFlags() {
        return 0;
    }
}
