// Stand-in for a member in a resolver's scope (kotlin-metadata internals, flattened).
package unnamed;

public class ScopedMember {
    public final TypeResolver resolver;
    public final MemberKey key;

    public ScopedMember(TypeResolver resolver, MemberKey key) {
        this.resolver = resolver;
        this.key = key;
    }
}
