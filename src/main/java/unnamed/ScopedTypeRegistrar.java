/*
 * At class load, registers ScopedType with TypeRegistry2 through four chain calls on ScopedType
 * nested around an Adapter(1). withIndex 2, 3 and 4 are applied between the chain calls, from the
 * inside out.
 */
package unnamed;

public final class ScopedTypeRegistrar implements AcceptHandler {
    public static final ScopedTypeRegistrar INSTANCE = new ScopedTypeRegistrar();

    static {
        TypeRegistry2.register(CommonUtils.chain(ScopedType.class, TypeRegistry2.withIndex(CommonUtils.chain(ScopedType.class, TypeRegistry2.withIndex(CommonUtils.chain(ScopedType.class, TypeRegistry2.withIndex(CommonUtils.chain(ScopedType.class, new Adapter(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            TypeWriter typeWriter = (TypeWriter) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
