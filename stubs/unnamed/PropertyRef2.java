// Stand-in for kotlin-reflect's KProperty2Impl: a property reference with 2 receiver(s)
package unnamed;

public class PropertyRef2 {
  public final ReflectContainer container;
  public final PropertyDecl descriptor;

  public PropertyRef2(ReflectContainer container, PropertyDecl descriptor) {
    this.container = container;
    this.descriptor = descriptor;
  }
}
