/*
 * The static initializer runs once, when the class loads. It builds a registration for ScopedType
 * nested seven levels deep, from Adapter(1) at the inside through nesting levels 2 to 7, and
 * installs it. accept never returns normally.
 */
package unnamed;

public final class BtaTypeRegistrar implements AcceptHandler {
    public static final BtaTypeRegistrar INSTANCE = new BtaTypeRegistrar();

    static {
        TypeRegistry2.install(Strings.register(ScopedType.class,
                TypeRegistry2.nest(Strings.register(ScopedType.class,
                TypeRegistry2.nest(Strings.register(ScopedType.class,
                TypeRegistry2.nest(Strings.register(ScopedType.class,
                TypeRegistry2.nest(Strings.register(ScopedType.class,
                TypeRegistry2.nest(Strings.register(ScopedType.class,
                TypeRegistry2.nest(Strings.register(ScopedType.class, new Adapter(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object handler, Object handledType) {
        // Both branches throw. A null handler casts handledType to HandledValue and then throws
        // NullPointerException through throw null, and any other handler gets ClassCastException.
        if (handler == null) {
            HandledValue handled = (HandledValue) handledType;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
