/*
 * A Factory whose invoke picks one of two lazy computations by index. Index 0 resolves the owner
 * against the empty class scope with no options. Any other index computes the owner's lazy scope,
 * treats the result as a type and returns its members collection.
 */
package unnamed;

import java.util.Collection;

public final class LazySupplier implements Factory {

    public final OwnerContext owner;
    public final int index;

    public LazySupplier(OwnerContext ownerContext, int i) {
        this.index = i;
        this.owner = ownerContext;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        OwnerContext owner = this.owner;

        switch (i) {
            case 0: {
                ClassScope scope = ClassScope.EMPTY;
                Guards.INSTANCE.getClass();
                return owner.resolve(scope, Options.NONE);
            }
            default: {
                ResolverContext context = owner.context;
                LazyScope lazyScope = owner.lazyScope;
                // The getClass calls throw NullPointerException if the context, the lazy scope or
                // the returned members are null.
                context.getClass();
                lazyScope.getClass();
                Collection members = ((TypeInterface) (ResolvedType) lazyScope.compute()).members();
                members.getClass();
                return members;
            }
        }
    }
}
