// Stand-in for kotlin-reflect's Java type-enhancement internals: JavaMethodDescriptor.
package unnamed;

public class JavaMethodDescriptor extends CallableDescriptor {
    public static final JavaMethodDescriptor RECEIVER_PARAMETER_KEY = new JavaMethodDescriptor();
    public static final JavaMethodDescriptor SKIP_NULLABILITY_KEY = new JavaMethodDescriptor();
    /**
     * Null here; in kotlin-reflect a method descriptor always has a containing declaration.
     */
    public ContainerRef getContainingDeclaration() { return null; }
}
