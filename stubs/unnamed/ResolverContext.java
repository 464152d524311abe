// Stand-in for kotlin-reflect's Java type-enhancement internals: ResolverContext.
package unnamed;

public class ResolverContext {
    public Object components;
}
