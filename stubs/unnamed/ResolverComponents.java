// Stand-in for kotlin-reflect's Java type-enhancement internals: ResolverComponents.
package unnamed;

public class ResolverComponents {
    public JavaTypeEnhancementState enhancementState;
    public AnnotationTypeQualifierResolver qualifierResolver;
    public TypeChecker typeChecker;
}
