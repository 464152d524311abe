/*
 * Singleton AcceptHandler that registers SerializedType twice through TypeRegistry2 at class load;
 * accept always throws.
 */
package unnamed;

public final class SingleSerializedTypeWriter implements AcceptHandler {

    public static final SingleSerializedTypeWriter INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            OutputContext context = (OutputContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new SingleSerializedTypeWriter();
        Class<SerializedType> clazz = SerializedType.class;
        Class<SerializedType> clazz2 = SerializedType.class;

        // The TypeFactory(1) registration runs first, then withTag 2 wraps it before the outer
        // register and finish.
        TypeRegistry2.finish(TypeRegistry2.register(clazz2,
                TypeRegistry2.withTag(TypeRegistry2.register(clazz, new TypeFactory(1)), 2)));
    }

}
