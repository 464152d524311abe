// Stand-in for Kotlin's TypeIntrinsics (flattened): arity check of a function value
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class FunctionTypes {
    private FunctionTypes() {
    }

    /** Whether value is a Kotlin function taking arity arguments. */
    public static boolean isFunctionOfArity(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
