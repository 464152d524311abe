/*
 * Deferred supplier whose kind, fixed at construction, picks what invoke builds from the owner
 * context.
 */
package unnamed;

public final class ContextOwnerSupplier implements tm3 {
    public final int kind;
    public final OwnerContext owner;

    public ContextOwnerSupplier(OwnerContext ownerContext, int kind) {
        this.kind = kind;
        this.owner = ownerContext;
    }

    @Override
    public final Object invoke() {
        OwnerContextBase owner = this.owner;
        // Kind 0 returns the session's cached holder, or creates a DEFAULT session when none is
        // cached. Any other kind creates an owner context from owner with the flag set to true.
        switch (this.kind) {
            case 0:
                SessionHolder cached = owner.getContext().getSession().getCached();
                return cached == null ? SessionFactory.create(owner.getContext().getSession(), SessionKind.DEFAULT) : cached;
            default:
                return OwnerContextFactory.create(owner, true);
        }
    }
}
