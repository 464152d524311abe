// Stand-in for kotlin-reflect's Java type-enhancement internals: DescriptorRef.
package unnamed;

public interface DescriptorRef {
    default Object getUserData(unnamed.JavaMethodDescriptor p0) { return null; }
    default java.util.List getValueParameters() { return null; }
}
