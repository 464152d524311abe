/*
 * A rule whose accept always throws: NullPointerException for null, and ClassCastException
 * otherwise. Loading the class registers a ScopedType binding nested two levels deep.
 */
package unnamed;

public final class TypeCheckRule implements AcceptHandler {
    public static final TypeCheckRule INSTANCE = new TypeCheckRule();

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            TypeWriter writer = (TypeWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ScopedType> scopedType = ScopedType.class;
        ClassRegistry.register(ClassBinder.bind(scopedType, ClassRegistry.withDepth(ClassBinder.bind(scopedType, new Adapter(1)), 2)));
    }
}
