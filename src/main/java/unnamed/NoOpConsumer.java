/*
 * Singleton AcceptHandler whose class initialization registers an Adapter for RegisteredType with
 * TypeRegistry2 at priority 2.
 */
package unnamed;

public final class NoOpConsumer implements AcceptHandler {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        TypeRegistry2.register(Strings.pairWith(RegisteredType.class, TypeRegistry2.withPriority(Strings.pairWith(type, new Adapter(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object u) {
        // accept never returns normally: a null t raises NullPointerException, and anything else
        // raises ClassCastException.
        if (t == null) {
            AcceptTarget target = (AcceptTarget) u;
            throw null;
        }
        throw new ClassCastException();
    }
}
