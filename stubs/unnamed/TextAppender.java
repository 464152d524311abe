// Stands in for a Kotlin string-building helper (library internals under a flattened name).
package unnamed;

public final class TextAppender {
    private TextAppender() {
    }

    /** Appends the four values in order. */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Appends the four values in order. */
    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
