// Stand-in for kotlin-reflect's Java type-enhancement internals: CallableDescriptor.
package unnamed;

public class CallableDescriptor implements DescriptorRef, UserDataHolder {
    public boolean getKind() { return false; }
    public Object getOriginal() { return null; }
    public ReceiverParameter getReceiverParameter() { return null; }
    public TypeRef getReturnType() { return null; }
    public Object getUserData(unnamed.JavaMethodDescriptor p0) { return null; }
    public java.util.List getValueParameters() { return null; }
}
