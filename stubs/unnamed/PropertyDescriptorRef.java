// Stand-in for kotlin-reflect's Java type-enhancement internals: PropertyDescriptorRef.
package unnamed;

public class PropertyDescriptorRef extends CallableDescriptor {
}
