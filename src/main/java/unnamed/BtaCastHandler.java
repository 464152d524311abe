/*
 * Supplies a singleton AcceptHandler for ScopedType values. Loading the class passes
 * TypeRegistry2.register a factory chain over ScopedType, with ordinal 1 nested at index 2.
 */
package unnamed;

public final class BtaCastHandler implements AcceptHandler {
    public static final BtaCastHandler INSTANCE = new BtaCastHandler();

    // Builds the scoped type chain for ScopedType; the result is not kept.
    static {
        Class<ScopedType> messageClass = ScopedType.class;
        TypeRegistry2.register(TypeFactories.ofClass(ScopedType.class, TypeRegistry2.withIndex(TypeFactories.ofClass(messageClass, new OrdinalOption(1)), 2)));
    }

    @Override
    public void accept(Object value, Object writer) {
        // These casts throw ClassCastException unless value is a ScopedType and writer is a
        // TypeWriter.
        ScopedType typedValue = (ScopedType) value;
        TypeWriter typedWriter = (TypeWriter) writer;
        throw null;
    }
}
