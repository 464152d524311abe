/*
 * A resolver whose resolve step always returns the int type from the context's type registry and
 * uses nothing stored in this object.
 */
package unnamed;

public final class IntTypeResolver extends ObjectWrapper {
  public IntTypeResolver(int i) {
    super(i);
  }

  @Override
  public final FilterNode resolve(TypeResolverContext typeResolverContext) {
    typeResolverContext.getClass();
    TypeRegistry types = typeResolverContext.getTypes();
    types.getClass();
    return types.typeOf(ValueKind.INT);
  }
}
