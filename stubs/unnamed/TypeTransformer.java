// Stand-in for kotlin-reflect's type transformer (flattened name): gives the type a declaration resolves to.
package unnamed;

public abstract class TypeTransformer {
    public abstract TypeResult substitute(TypeScope scope, TypeAttributes attributes);
}
