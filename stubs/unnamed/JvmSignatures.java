// Stand-in for kotlin-reflect's Java type-enhancement internals: JvmSignatures.
package unnamed;

public class JvmSignatures {
    public static java.lang.String descriptorOf(unnamed.JavaMethodDescriptor p0, int p1) { return null; }
}
