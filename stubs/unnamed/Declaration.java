// Stand-in for kotlin-reflect descriptor internals: a declaration with a name
package unnamed;

public abstract class Declaration {
  public Identifier name;

  public Identifier getName() {
    return name;
  }
}
