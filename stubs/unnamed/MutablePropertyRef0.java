// Stand-in for kotlin-reflect's KMutableProperty0Impl: a mutable property reference with 0 receiver(s)
package unnamed;

public class MutablePropertyRef0 {
  public final ReflectContainer container;
  public final PropertyDecl descriptor;

  public MutablePropertyRef0(ReflectContainer container, PropertyDecl descriptor) {
    this.container = container;
    this.descriptor = descriptor;
  }
}
