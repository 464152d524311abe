// Stand-in for an outside library's typed reference (flattened): a reference of a kind, resolved by the resolver for that kind.
package unnamed;

public class Reference {
    public final Object kind;

    public Reference(Object kind) {
        this.kind = kind;
    }
}
