// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeParameterUtils.
package unnamed;

public class TypeParameterUtils {
    public static TypeParameterRef resolve(unnamed.TypeParameterMarker p0) { return null; }
}
