// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under a flattened name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class wj4 {
    private wj4() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
