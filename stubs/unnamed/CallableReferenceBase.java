// Stand-in for Kotlin's function reference base (kotlin-stdlib FunctionReferenceImpl, flattened with its arguments reordered).
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class CallableReferenceBase extends FunctionReferenceImpl {
    public CallableReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public CallableReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags);
    }
}
