// Stand-in for kotlin-reflect's descriptor internals: ReceiverParameter.
package unnamed;

public interface ReceiverParameter {
    default TypeRef getType() { return null; }
}
