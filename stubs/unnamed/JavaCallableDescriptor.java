// Stand-in for kotlin-reflect's Java type-enhancement internals: JavaCallableDescriptor.
package unnamed;

public class JavaCallableDescriptor extends CallableDescriptor {
    public CallableDescriptor enhance(unnamed.TypeRef p0, java.util.ArrayList p1, unnamed.TypeRef p2, kotlin.Pair p3) { return null; }
    public java.util.Collection getOverridden() { return null; }
}
