/*
 * Keeps one shared AcceptHandler instance and, while the class is being initialised, registers a
 * nested type description for SerializedType with TypeRegistry2.
 */
package unnamed;

public final class AfbSerializer implements AcceptHandler {
    public static final AfbSerializer INSTANCE;

    static {
        AfbSerializer serializer = new AfbSerializer();
        INSTANCE = serializer;
        Class<SerializedType> cls = SerializedType.class;
        // The description is built inside out: TypeFactory(1) is innermost, each ofType layer is
        // wrapped by withLevel from 2 up to 6, and one more ofType wraps the whole.
        TypeRegistry2.register(TypeRegistry2.ofType(SerializedType.class, TypeRegistry2.withLevel(TypeRegistry2.ofType(cls, TypeRegistry2.withLevel(TypeRegistry2.ofType(cls, TypeRegistry2.withLevel(TypeRegistry2.ofType(cls, TypeRegistry2.withLevel(TypeRegistry2.ofType(cls, TypeRegistry2.withLevel(TypeRegistry2.ofType(cls, new TypeFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object view, Object handler) {
        if (view == null) {
            TypeWriter writer = (TypeWriter) handler;
            throw null;
        }
        throw new ClassCastException();
    }
}
