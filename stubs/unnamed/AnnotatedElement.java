// Stand-in for kotlin-reflect's Java type-enhancement internals: AnnotatedElement.
package unnamed;

public class AnnotatedElement extends CallableDescriptor {
    public AnnotationsRef getAnnotations() { return null; }
}
