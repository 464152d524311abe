// Stand-in for kotlin-stdlib's KTypeProjection builders (flattened name).
package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class TypeProjections {
    private TypeProjections() {}

    /** An invariant projection of [type]. */
    public static KTypeProjection invariant(KType type) {
        return KTypeProjection.Companion.invariant(type);
    }
}
