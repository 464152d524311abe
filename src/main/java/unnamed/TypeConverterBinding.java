package unnamed;

public final class TypeConverterBinding implements BiConsumer {

    public static final TypeConverterBinding INSTANCE = new TypeConverterBinding();

    static {
        // Registers the ScopedType adapter when the class is loaded.
        TypeRegistry2.register(Strings.bind(ScopedType.class, TypeRegistry2.withSlot(Strings.bind(ScopedType.class, TypeRegistry2.withSlot(Strings.bind(ScopedType.class, new Adapter(1)), 2)), 3)));
    }

    @Override
    public final void acceptValue(Object target, Object value) {
        // acceptValue never returns normally. `throw null` raises NullPointerException for a null
        // target, and any other target gets ClassCastException.
        if (target == null) {
            BindingSink sink = (BindingSink) value;
            throw null;
        }
        throw new ClassCastException();
    }

}
