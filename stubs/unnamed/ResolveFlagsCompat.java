// Stand-in for a package-manager flags helper (flattened internals): no flags.
package unnamed;

public final class ResolveFlagsCompat {
    public static int defaultFlags() {
        return 0;
    }
}
