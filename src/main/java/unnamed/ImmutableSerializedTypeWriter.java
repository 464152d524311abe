/*
 * Singleton AcceptHandler that registers SerializedType three times through TypeRegistry2 when the
 * class loads.
 */
package unnamed;

public final class ImmutableSerializedTypeWriter implements AcceptHandler {

    public static final ImmutableSerializedTypeWriter INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never returns normally: null throws NullPointerException via throw null, anything else
        // ClassCastException.
        if (obj == null) {
            OutputContext context = (OutputContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ImmutableSerializedTypeWriter();
        Class<SerializedType> clazz  = SerializedType.class;
        Class<SerializedType> clazz2 = SerializedType.class;
        Class<SerializedType> clazz3 = SerializedType.class;

        // The innermost call runs first with TypeFactory(1); withTag 2 and 3 wrap successive
        // results before finish.
        TypeRegistry2.finish(TypeRegistry2.register(clazz3,
                TypeRegistry2.withTag(TypeRegistry2.register(clazz2,
                        TypeRegistry2.withTag(TypeRegistry2.register(clazz, new TypeFactory(1)), 2)), 3)));
    }

}
