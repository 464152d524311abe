// Stand-in for kotlin-reflect's KMutableProperty2Impl: a mutable property reference with 2 receiver(s)
package unnamed;

public class MutablePropertyRef2 {
  public final ReflectContainer container;
  public final PropertyDecl descriptor;

  public MutablePropertyRef2(ReflectContainer container, PropertyDecl descriptor) {
    this.container = container;
    this.descriptor = descriptor;
  }
}
