/*
 * Singleton AcceptHandler whose accept never returns normally. A null first argument ends in
 * NullPointerException from throw null, after o2 is cast to TypeWriter; any other argument gets
 * ClassCastException. Loading the class also registers an Adapter for ScopedType.
 */
package unnamed;

public final class NullSafeCaster implements AcceptHandler {
    public static final NullSafeCaster INSTANCE;

    static {
        INSTANCE = new NullSafeCaster();
        TypeRegistry2.register(Strings.create(ScopedType.class, new Adapter(1)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            // If o2 is not a TypeWriter, this cast throws ClassCastException before the throw null
            // is reached.
            final TypeWriter writer = (TypeWriter)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
