// Stand-in for kotlin-reflect's KProperty0Impl: a property reference with 0 receiver(s)
package unnamed;

public class PropertyRef0 {
  public final ReflectContainer container;
  public final PropertyDecl descriptor;

  public PropertyRef0(ReflectContainer container, PropertyDecl descriptor) {
    this.container = container;
    this.descriptor = descriptor;
  }
}
