// Stand-in for kotlin-reflect descriptor internals: descriptor predicates
package unnamed;

public final class DeclUtils {
  private DeclUtils() {}

  public static boolean isCompanion(ClassDecl decl) {
    return decl.getKind() == DeclKind.OBJECT && decl.isCompanionObject();
  }
}
