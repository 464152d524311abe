// Stand-in for kotlin-reflect's KProperty1Impl: a property reference with 1 receiver(s)
package unnamed;

public class PropertyRef1 {
  public final ReflectContainer container;
  public final PropertyDecl descriptor;

  public PropertyRef1(ReflectContainer container, PropertyDecl descriptor) {
    this.container = container;
    this.descriptor = descriptor;
  }
}
