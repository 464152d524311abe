/*
 * Registers a class-to-option entry for ProtoMessageB when the class loads, and supplies an
 * encoder singleton whose encode never returns normally.
 */
package unnamed;

public final class YqaRegistrar implements ValueEncoder {

    public static final YqaRegistrar INSTANCE = new YqaRegistrar();

    static {
        TypeRegistry2.register(Strings.entryOf(ProtoMessageB.class, new OrdinalOption(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        // Every non-null value reaches this line, so encode throws for all inputs.
        throw new ClassCastException();
    }
}
