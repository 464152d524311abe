// Stands in for Kotlin's array helpers (kotlin.collections.ArraysKt, copied under a flattened name).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ArrayUtils() {
    }

    /** The first element, or null for an empty array. */
    public static Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }

    /**
     * Joins the bytes with the separator, each one mapped by transform when it is a function and
     * written as a number otherwise. mask marks the arguments left at their defaults.
     */
    public static String joinToString(byte[] bytes, CharSequence separator, Object transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            Byte value = bytes[i];
            sb.append(transform instanceof Function1 ? String.valueOf(((Function1) transform).invoke(value)) : String.valueOf(value));
        }
        return sb.toString();
    }
}
