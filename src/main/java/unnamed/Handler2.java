/*
 * Singleton AcceptHandler whose static block registers SerializedType with TypeRegistry2 through
 * nested c and f calls seeded with TypeFactory(1). accept ends in a throw on every path.
 */
package unnamed;

public final class Handler2 implements AcceptHandler {
    public static final Handler2 instance = new Handler2();

    static {
        TypeRegistry2.g(TypeRegistry2.c(SerializedType.class, TypeRegistry2.f(TypeRegistry2.c(SerializedType.class, TypeRegistry2.f(TypeRegistry2.c(SerializedType.class, new TypeFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            TypeWriter typeWriter = (TypeWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
