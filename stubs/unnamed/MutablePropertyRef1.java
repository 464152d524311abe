// Stand-in for kotlin-reflect's KMutableProperty1Impl: a mutable property reference with 1 receiver(s)
package unnamed;

public class MutablePropertyRef1 {
  public final ReflectContainer container;
  public final PropertyDecl descriptor;

  public MutablePropertyRef1(ReflectContainer container, PropertyDecl descriptor) {
    this.container = container;
    this.descriptor = descriptor;
  }
}
