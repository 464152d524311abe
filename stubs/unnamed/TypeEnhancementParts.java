// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeEnhancementParts.
package unnamed;

public class TypeEnhancementParts {
    public Object applicability;
    public Object container;
    public Object context;
    public boolean covariant;
    public boolean skipRaw;
    public TypeEnhancementParts() {}
    /**
     * Drops all five arguments; the real class keeps them as fields.
     */
    public TypeEnhancementParts(unnamed.DescriptorRef p0, boolean p1, unnamed.ResolverContext p2, unnamed.QualifierApplicabilityType p3, boolean p4) {}
    public static NullabilityQualifierWithMigration boundNullability(unnamed.TypeParameterRef p0) { return null; }
    public java.util.ArrayList flattenTypes(Object p0) { return null; }
    public static NullabilityQualifier knownNullability(Object p0) { return null; }
}
