// Stand-in for kotlin-reflect's Java type-enhancement internals: AnnotationsRef.
package unnamed;

public interface AnnotationsRef extends java.lang.Iterable {
    default java.util.Iterator iterator() { return null; }
}
