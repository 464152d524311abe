/*
 * A ValueEncoder singleton whose static initializer builds a field descriptor from a FieldTagImpl,
 * and whose encode method never returns normally.
 */
package unnamed;

public final class DefaultEventListener implements ValueEncoder {
    public static final DefaultEventListener INSTANCE = new DefaultEventListener();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        FieldDescriptors.build(DescriptorProperties.with(FieldTag.class, FieldDescriptors.withIndex(DescriptorProperties.with(tagType, new FieldTagImpl(1)), 2)));
    }

    // Always throws: a NullPointerException for null values, a ClassCastException otherwise
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The context cast runs before the throw, so a null value paired with a context that
            // is not an EncoderContext fails with ClassCastException instead.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
