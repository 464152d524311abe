// Stand-in for kotlin-reflect's Java type-enhancement internals: Annotated.
package unnamed;

public interface Annotated {
    default AnnotationsRef getAnnotations() { return null; }
}
