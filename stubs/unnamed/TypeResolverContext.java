// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeResolverContext.
package unnamed;

public interface TypeResolverContext {
}
