// Stand-in for kotlin-stdlib's array joinToString (ArraysKt, flattened name), in its decompiled form with a default mask.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrayFormatting {
    private ArrayFormatting() {}

    /** The items joined with separator (", " when null) between prefix and postfix, each passed through transform when given. */
    public static String joinToString(Object[] items, String separator, String prefix, String postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        String sep = separator != null ? separator : ", ";
        for (int i = 0; i < items.length; i++) {
            if (i > 0) sb.append(sep);
            sb.append(transform != null ? String.valueOf(transform.invoke(items[i])) : String.valueOf(items[i]));
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }
}
