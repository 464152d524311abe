// Stand-in for kotlin-reflect descriptor internals: a constructor descriptor
package unnamed;

public class ConstructorDecl extends FunctionDecl {
  public boolean isPrimary;
  public ClassDecl containingClass;

  public ClassDecl getContainingClass() { return containingClass; }

  /** The class the constructor belongs to. */
  public ClassDecl getOwnerClass() { return containingClass; }
}
