// Stand-in for kotlin-reflect's Java type-enhancement internals: JavaAnnotationRef.
package unnamed;

public interface JavaAnnotationRef {
}
