// Stand-in for kotlin-reflect's Java type-enhancement internals: LazyAnnotationDescriptor.
package unnamed;

public class LazyAnnotationDescriptor {
    public LazyAnnotationDescriptor() {}
    public LazyAnnotationDescriptor(unnamed.JavaAnnotationRef p0, unnamed.ResolverContext p1, boolean p2) {}
}
