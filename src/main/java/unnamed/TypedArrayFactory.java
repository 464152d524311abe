/*
 * Function that wraps a JavaScriptTypedArray in a new TypedArrayWrapper and throws
 * NullPointerException for null input. The shared factory instance passes the callable-reference
 * base arity 1, the owner TypedArrayWrapper and the name and signature of its one-argument
 * constructor.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;

public final class TypedArrayFactory extends CallableReferenceBase implements Function1 {
    public static final TypedArrayFactory factory = new TypedArrayFactory(1, TypedArrayWrapper.class, "<init>", "<init>(Lexpo/modules/kotlin/jni/JavaScriptTypedArray;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JavaScriptTypedArray array = (JavaScriptTypedArray) obj;
        array.getClass();
        return new TypedArrayWrapper(array);
    }

    public TypedArrayFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
