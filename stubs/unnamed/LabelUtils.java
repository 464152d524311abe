// Stand-in for expo-contacts internals: LabelUtils.
package unnamed;

public interface LabelUtils {
    public static Object normalizeLabel(java.lang.String p0) { return null; }
}
