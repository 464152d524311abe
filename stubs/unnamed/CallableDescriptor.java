// Stand-in for kotlin-reflect's Java type-enhancement internals: CallableDescriptor.
package unnamed;

public class CallableDescriptor implements DescriptorRef, UserDataHolder {
    public int getKind() { return 0; }
    public CallableDescriptor getOriginal() { return this; }
    public java.util.Collection getOverridden() { return java.util.Collections.emptyList(); }
    public ReceiverParameter getReceiverParameter() { return null; }
    public TypeRef getReturnType() { return null; }
    public Object getUserData(unnamed.JavaMethodDescriptor p0) { return null; }
    /**
     * Gives null here; kotlin-reflect's descriptors always give a list.
     */
    public java.util.List getValueParameters() { return null; }
}
