/*
 * Loading the class registers SerializedType with TypeRegistry2, bound to a TypeFactory and to
 * index 2; accept throws on every input, NullPointerException for null and ClassCastException
 * otherwise.
 */
package unnamed;

public final class SerializedTypeAdapter implements AcceptHandler {
    public static final SerializedTypeAdapter INSTANCE = new SerializedTypeAdapter();

    static {
        Class<SerializedType> type = SerializedType.class;
        TypeRegistry2.register(TypeRegistry2.bind(SerializedType.class, TypeRegistry2.withIndex(TypeRegistry2.bind(type, new TypeFactory(1)), 2)));
    }

    @Override
    public final void accept(Object instance, Object context) {
        if (instance == null) {
            TypeWriter typeWriter = (TypeWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
