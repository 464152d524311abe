/*
 * A rule whose accept never returns normally. Loading the class registers a ScopedType binding
 * nested three levels deep.
 */
package unnamed;

public final class NestedTypeCheckRule implements AcceptHandler {
    public static final NestedTypeCheckRule INSTANCE = new NestedTypeCheckRule();

    @Override
    public final void accept(Object value, Object context) {
        // A null value raises NullPointerException through throw null, and any other value raises
        // ClassCastException.
        if (value == null) {
            TypeWriter writer = (TypeWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ScopedType> scopedType = ScopedType.class;
        Class<ScopedType> scopedType2 = ScopedType.class;
        ClassRegistry.register(ClassBinder.bind(scopedType, ClassRegistry.withDepth(ClassBinder.bind(scopedType2, ClassRegistry.withDepth(ClassBinder.bind(scopedType2, new Adapter(1)), 2)), 3)));
    }
}
