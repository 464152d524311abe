// Stand-in for kotlin-stdlib's function arity check (TypeIntrinsics, flattened name).
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    /** Throws when function is a Kotlin function of another arity. */
    public static void ensureArity(int arity, Object function) {
        if (function instanceof FunctionBase && ((FunctionBase) function).getArity() != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
