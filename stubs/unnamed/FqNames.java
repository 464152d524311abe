// Stand-in for kotlin-reflect's Java type-enhancement internals: FqNames.
package unnamed;

public class FqNames {
    public static QualifiedName unsafeOf(unnamed.ClassDescriptor p0) { return null; }
}
