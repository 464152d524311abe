// Stand-in for kotlin-reflect's Java type-enhancement internals: AnnotationTypeQualifierResolver.
package unnamed;

/**
 * Each method here returns null whatever it is given, whereas kotlin-reflect's resolver inspects
 * the annotation.
 */
public class AnnotationTypeQualifierResolver {
    public TypeQualifierSettings settings = new TypeQualifierSettings();
    public NullabilityQualifierWithMigration extractNullability(java.lang.Object p0, java.lang.Boolean p1) { return null; }
    public static QualifiedName fqNameOf(java.lang.Object p0) { return null; }
    public ReportLevel reportLevelOf(java.lang.Object p0) { return null; }
    public Object resolveQualifierAnnotation(java.lang.Object p0) { return null; }
}
