// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeMappings.
package unnamed;

public class TypeMappings {
    public static Object internalName(unnamed.ClassDescriptor p0, java.lang.Object p1) { return null; }
}
