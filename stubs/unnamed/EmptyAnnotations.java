// Stand-in for kotlin-reflect's Java type-enhancement internals: EmptyAnnotations.
package unnamed;

public class EmptyAnnotations implements AnnotationsRef {
    public static final EmptyAnnotations INSTANCE = new EmptyAnnotations();
}
