// Stand-in for the Kotlin runtime's TypeIntrinsics arity check (flattened).
package unnamed;

public final class FunctionArity {
    private FunctionArity() {
    }

    /** Fails unless {@code function} is a function of {@code arity} arguments. */
    public static void check(int arity, Object function) {
        if (!kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(function, arity)) {
            throw new ClassCastException(function + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }
}
