/*
 * Singleton AcceptHandler whose class load registers ScopedType four times through
 * BindingRegistry.
 */
package unnamed;

public final class ImmutableBindingWriter implements AcceptHandler {

    public static final ImmutableBindingWriter INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally: a null first argument ends in throw null, a
        // NullPointerException, and any other value in ClassCastException.
        if (obj == null) {
            OutputContext context = (OutputContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ImmutableBindingWriter();
        Class<ScopedType> clazz = ScopedType.class,
                clazz2 = ScopedType.class,
                clazz3 = ScopedType.class,
                clazz4 = ScopedType.class;

        // Read inside out: the Adapter(1) registration runs first, then withIndex 2, 3 and 4 wrap
        // successive results.
        TypeRegistry2.finish(BindingRegistry.register(clazz4,
                TypeRegistry2.withIndex(BindingRegistry.register(clazz3,
                        TypeRegistry2.withIndex(BindingRegistry.register(clazz2,
                                TypeRegistry2.withIndex(BindingRegistry.register(clazz, new Adapter(1)), 2)), 3)), 4)));
    }

}
