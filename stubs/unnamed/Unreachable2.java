// Stands in for the Kotlin runtime's "no when branch matched" and error(message) failures (library internals under a flattened name).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable2 {
    private Unreachable2() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }
}
