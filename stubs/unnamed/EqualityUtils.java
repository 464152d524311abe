// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics equality and lateinit helpers, under a flattened name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwLateinitError(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Compares two ints (Kotlin's Intrinsics.compare, minified name). */
    public static int d(int first, int second) {
        return Integer.compare(first, second);
    }
}
