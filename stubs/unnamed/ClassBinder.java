// Stand-in for helpers R8 merged under one flattened name: the Kotlin toString tail (append a value and a suffix) and Tink's FIPS check.
package unnamed;

public final class ClassBinder {
    private ClassBinder() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Whether FIPS-only mode permits the algorithm; FIPS-only mode is off here, so always. */
    public static boolean isFipsCompatible(int kind) {
        return true;
    }
}
