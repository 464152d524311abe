/*
 * Singleton accept handler whose class initializer registers a nested chain of tagged, wrapped
 * type entries. Its accept throws on every input.
 */
package unnamed;

public final class ClassRegistry implements AcceptHandler {
    public static final ClassRegistry INSTANCE = new ClassRegistry();
    static {
        // Built inside out: TypeEntry(1) is tagged and wrapped with 2, then tagged and wrapped
        // with 3 and 4, and registered once.
        TypeRegistry2.register(Helpers.tagged(ScopedType.class, TypeRegistry2.wrap(Helpers.tagged(ScopedType.class, TypeRegistry2.wrap(Helpers.tagged(ScopedType.class, TypeRegistry2.wrap(Helpers.tagged(ScopedType.class, new TypeEntry(1)), 2)), 3)), 4)));
    }
    @Override public void accept(Object value, Object callback)
    {
        if (value == null)
        {
            TypeWriter writer = (TypeWriter)callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
