// Stand-in for kotlin-reflect's Java type-enhancement internals: DescriptorNames.
package unnamed;

public class DescriptorNames {
    public static UnsafeQualifiedName fqNameOf(unnamed.ClassDescriptor p0) { return null; }
}
