/*
 * Kotlin no-argument function that builds a new SuppliedValue on every invoke, shared as one
 * instance that describes itself as a reference to that class's no-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class ConstructorSupplier extends CallableReferenceBase implements Function0 {
    public static final ConstructorSupplier INSTANCE;

    static {
        int i = 0;
        INSTANCE = new ConstructorSupplier(i, SuppliedValue.class, "<init>", "<init>()V", i);
    }

    @Override
    public final Object invoke() {
        return new SuppliedValue();
    }

    public ConstructorSupplier(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
