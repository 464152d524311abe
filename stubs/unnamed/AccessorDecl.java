// Stand-in for kotlin-reflect descriptor internals: a property accessor, rendered as a function
package unnamed;

public class AccessorDecl extends FunctionDecl {
  public CorrespondingProperty correspondingProperty;

  public CorrespondingProperty getCorrespondingProperty() { return correspondingProperty; }
}
