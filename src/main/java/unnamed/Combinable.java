/*
 * Combinable values support anyMatch and fold. combine returns this when other is exactly
 * EmptyCombinable.INSTANCE; otherwise it returns a CompositeCombinable of this followed by other.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Combinable {
    default Combinable combine(Combinable other) {
        if (other == EmptyCombinable.INSTANCE) {
            return this;
        }
        return new CompositeCombinable(this, other);
    }

    boolean anyMatch(Function1 predicate);

    Object fold(Object initial, Function2 operation);
}
