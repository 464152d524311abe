/*
 * Singleton PairConsumer whose static initializer registers an AdapterTarget binding around
 * Adapter(1) with arity 2. accept() never returns normally: a null first argument ends in throw
 * null, and anything else in ClassCastException.
 */
package unnamed;

public final class ValueConverter implements PairConsumer {
    public static final ValueConverter INSTANCE;
    
    static {
        INSTANCE = new ValueConverter();
        RegistrationUtils.register(TypeBindings.bindType(AdapterTarget.class, RegistrationUtils.withArity(TypeBindings.bindType(AdapterTarget.class, new Adapter(1)), 2)));
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            final Callback3 callback3 = (Callback3)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
