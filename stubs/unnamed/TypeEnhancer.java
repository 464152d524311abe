// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeEnhancer.
package unnamed;

public class TypeEnhancer {
    public static EnhancementResult enhanceType(java.lang.Object p0, unnamed.QualifierFunction p1, int p2, boolean p3) { return null; }
}
