// Stand-in for kotlin-reflect's Java type-enhancement internals: JavaPropertyDescriptor.
package unnamed;

public class JavaPropertyDescriptor extends CallableDescriptor {
}
