// Stand-in for kotlin-reflect's Java type-enhancement internals: AnnotationPackages.
package unnamed;

public class AnnotationPackages {
    public static Object DEFAULT;
}
