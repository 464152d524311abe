// Stand-in for the Kotlin runtime's exhaustive-when failure (NoWhenBranchMatchedException, flattened).
package unnamed;

public final class WhenBranches {
    private WhenBranches() {}

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
