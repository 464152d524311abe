// Stand-in for Kotlin's exhaustive-when failure under a flattened name: throws NoWhenBranchMatchedException.
package unnamed;

public final class qx9 {
    private qx9() {
    }

    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
