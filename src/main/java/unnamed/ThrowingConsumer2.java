/*
 * Shared instance whose static setup passes an i59.q result for ScopedType to TypeRegistry2.g;
 * accept throws on every call.
 */
package unnamed;

public final class ThrowingConsumer2 implements AcceptHandler
{
    public static final ThrowingConsumer2 INSTANCE;
    
    static {
        INSTANCE = new ThrowingConsumer2();
        TypeRegistry2.g(i59.q(ScopedType.class, new hsa(1)));
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        if (o != null) {
            throw new ClassCastException();
        }
        // Raises NullPointerException.
        throw null;
    }
}
