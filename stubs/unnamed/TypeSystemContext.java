// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeSystemContext.
package unnamed;

/**
 * Every query ignores its type argument and answers only false or null.
 */
public class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();
    public boolean isDefinitelyNotNull(unnamed.TypeMarker p0) { return false; }
    public TypeRef lowerBound(unnamed.TypeMarker p0) { return null; }
    public TypeParameterMarker typeParameterOf(unnamed.TypeMarker p0) { return null; }
    public TypeRef upperBound(unnamed.TypeMarker p0) { return null; }
}
