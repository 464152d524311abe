// Stand-in for kotlin-reflect's Java type-enhancement internals: AnnotationsList.
package unnamed;

public class AnnotationsList implements AnnotationsRef {
    public AnnotationsList() {}
    public AnnotationsList(java.util.ArrayList p0, int p1) {}
}
