// Stand-in for kotlin-reflect's descriptor internals: ClassDescriptor.
package unnamed;

public class ClassDescriptor implements ElementRef {
}
