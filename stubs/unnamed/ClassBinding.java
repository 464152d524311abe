// Stand-in for a model-to-result class binding (Glide registry entry)
package unnamed;

public class ClassBinding {
  public final Class modelClass;
  public final Class resultClass;

  public ClassBinding(Class modelClass, Class resultClass) {
    this.modelClass = modelClass;
    this.resultClass = resultClass;
  }
}
