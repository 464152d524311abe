/*
 * Singleton whose class initialization registers one deeply nested `ScopedType` binding. Its
 * `accept` method never returns normally.
 */
package unnamed;

public final class TypeRegistry3 implements AcceptHandler {
    public static final TypeRegistry3 INSTANCE;
    static {
        INSTANCE = new TypeRegistry3();
        // Binding starts from `Adapter(1)`, and each enclosing layer adds the next index outward,
        // from 2 up to 11. That completed chain is what gets registered.
        TypeRegistry2.register(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class,
                TypeRegistry2.withIndex(Strings.bind(ScopedType.class, new Adapter(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)));
    }

    @Override
    public void accept(Object context, Object visitor) {
        // A null context raises a NullPointerException through `throw null`, and any other context
        // raises a ClassCastException.
        if (context == null) {
            TypeWriter writer = (TypeWriter) visitor;
            throw null;
        }
        throw new ClassCastException();
    }
}
