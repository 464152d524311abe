// Stand-in for a type mapper (a type to its replacement, or null)
package unnamed;

public class TypeMapper {
  public ClassifierType map(ClassifierType type) {
    return null;
  }
}
