// Stand-in for kotlin-reflect descriptor internals: type predicates used by the declaration renderer
package unnamed;

public final class TypeChecks {
  public static final Identifier BUILTIN_NAME = new Identifier("kotlin");

  private TypeChecks() {}

  /** Whether the type is Nothing; an absent type is not. */
  public static boolean isNothing(TypeRef type) {
    return false;
  }

  /** Whether the type is the default supertype (Any). */
  public static boolean isDefaultSupertype(TypeRef type) {
    return false;
  }

  /** Whether the type is constructed from the class named [name]. */
  public static boolean isConstructedFrom(TypeRef type, Identifier name) {
    return type != null && name.name.equals(String.valueOf(type));
  }
}
