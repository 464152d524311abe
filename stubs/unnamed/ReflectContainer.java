// Stand-in for kotlin-reflect's KDeclarationContainerImpl: the container of reflected members
package unnamed;

public class ReflectContainer {
  public final Class<?> jClass;

  public ReflectContainer(Class<?> jClass) {
    this.jClass = jClass;
  }
}
