// Stand-in for an outside library's reference-resolving host (flattened): holds its resolver registry.
package unnamed;

public class ResolverHost {
    public Object registry;

    public ResolverHost(Object registry) {
        this.registry = registry;
    }
}
