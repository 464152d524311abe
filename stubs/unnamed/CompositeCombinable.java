// Stand-in for the pair node of a Compose-style combinable chain (flattened name, like CombinedModifier): the outer element, then the inner one.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeCombinable implements Combinable {
    private final Combinable outer;
    private final Combinable inner;

    public CompositeCombinable(Combinable outer, Combinable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean anyMatch(Function1 predicate) {
        return outer.anyMatch(predicate) || inner.anyMatch(predicate);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return inner.fold(outer.fold(initial, operation), operation);
    }
}
