/*
 * Static registration of a scoped descriptor for ScopedType at class load, plus a singleton
 * handler whose accept method ends by throwing.
 */
package unnamed;

public final class ScopedTypeConsumer implements AcceptHandler {

    public static final ScopedTypeConsumer INSTANCE = new ScopedTypeConsumer();

    @Override
    public void accept(Object scope, Object context) {
        if (scope == null) {
            TypeWriter writer = (TypeWriter)context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        Class innerType = ScopedType.class;
        // Built inside out: ScopedType scoped with Adapter(1), then placed in slot 2, then scoped
        // with ScopedType again before it is registered.
        TypeRegistry2.register(Strings.withScope(ScopedType.class, TypeRegistry2.withSlot(Strings.withScope(innerType, new Adapter(1)), 2)));
    }
}
