// Stand-in for the Kotlin runtime's thrower for a `when` that matched no branch (kotlin.NoWhenBranchMatchedException).
package unnamed;

public final class NoWhenBranch {
    private NoWhenBranch() {}

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
