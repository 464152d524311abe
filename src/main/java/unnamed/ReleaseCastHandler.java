/*
 * Supplies a singleton AcceptHandler for ProtoMessageB values. Loading the class passes
 * TypeRegistry2.register a chain of ofClass factories over ProtoMessageB, nested three deep with
 * ordinals 1, 2 and 3.
 */
package unnamed;

public final class ReleaseCastHandler implements AcceptHandler {
    public static final ReleaseCastHandler INSTANCE = new ReleaseCastHandler();

    // Builds the nested type chain for ProtoMessageB; the result is not kept.
    static {
        Class<ProtoMessageB> messageClass = ProtoMessageB.class;
        Class<ProtoMessageB> nestedClass = ProtoMessageB.class;
        TypeRegistry2.register(TypeFactories.ofClass(ProtoMessageB.class, TypeFactories.withOrdinal(TypeFactories.ofClass(nestedClass, TypeFactories.withOrdinal(TypeFactories.ofClass(messageClass, new OrdinalOption(1)), 2)), 3)));
    }

    @Override
    public void accept(Object value, Object writer) {
        // These casts throw ClassCastException unless value is a ProtoMessageB and writer is a
        // TypeWriter.
        ProtoMessageB typedValue = (ProtoMessageB) value;
        TypeWriter typedWriter = (TypeWriter) writer;
        throw null;
    }
}
