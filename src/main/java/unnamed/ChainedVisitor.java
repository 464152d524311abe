/*
 * A singleton AcceptHandler whose class initializer registers one nested chain with TypeChain. The
 * chain is built from SerializedType links around a TypeFactory, tagged 2, 3 and 4 from the inside
 * out.
 */
package unnamed;

public final class ChainedVisitor implements AcceptHandler {
    public static final ChainedVisitor INSTANCE = new ChainedVisitor();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this
        // registration runs during class initialization.
        TypeChain.register(TypeChain.link(SerializedType.class,
                TypeChain.tagged(TypeChain.link(SerializedType.class,
                        TypeChain.tagged(TypeChain.link(SerializedType.class,
                                TypeChain.tagged(TypeChain.link(SerializedType.class, new TypeFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call fails: a null value only gets its writer type-checked before failing.
        if (obj == null) {
            TypeWriter writer = (TypeWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
