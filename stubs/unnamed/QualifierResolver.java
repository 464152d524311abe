// Stand-in for kotlin-reflect's Java type-enhancement internals: QualifierResolver.
package unnamed;

public interface QualifierResolver {
    TypeRef convert(TypeResolverContext context, String hint, QualifiedType base, QualifiedType converted);
}
