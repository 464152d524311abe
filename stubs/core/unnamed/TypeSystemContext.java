// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeSystemContext.
package unnamed;

public class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();
    public Object isDefinitelyNotNull(unnamed.TypeMarker p0) { return null; }
    public TypeRef lowerBound(unnamed.TypeMarker p0) { return null; }
    public TypeParameterMarker typeParameterOf(unnamed.TypeMarker p0) { return null; }
    public Object upperBound(unnamed.TypeMarker p0) { return null; }
}
