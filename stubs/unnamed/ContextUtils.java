// Stand-in for kotlin-reflect's Java type-enhancement internals: ContextUtils.
package unnamed;

public class ContextUtils {
    public static ResolverContext copyWithAnnotations(unnamed.ResolverContext p0, unnamed.AnnotationsRef p1) { return null; }
}
