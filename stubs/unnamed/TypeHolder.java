// Stand-in for a type holder with an optional type argument
package unnamed;

public class TypeHolder {
  public TypeHolder argument;

  public TypeHolder getArgument() {
    return argument;
  }
}
