// Stand-in for the empty element of a Compose-style combinable chain (flattened name, like Modifier.Companion): matches nothing, folds to the initial value.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyCombinable implements Combinable {
    public static final EmptyCombinable INSTANCE = new EmptyCombinable();

    private EmptyCombinable() {
    }

    @Override
    public Combinable combine(Combinable other) {
        return other;
    }

    @Override
    public boolean anyMatch(Function1 predicate) {
        return false;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }
}
