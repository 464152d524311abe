/*
 * Serializer for a JSON element type that works only with JSON encoders and decoders. serialize
 * checks the encoder, then picks a nested serializer by the element's runtime class; deserialize
 * asks the JSON decoder for the element directly. The descriptor is built once at class load with
 * contextual kind and no type parameters.
 */
package unnamed;

public final class JsonElementSerializer implements ValueCodec {

    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    public static final SerialDescriptor descriptor;

    static {
        DescriptorType[] typeParameters = new DescriptorType[0];
        BuilderAction action = new BuilderAction(23);
        descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.CONTEXTUAL, typeParameters, action);
    }

    @Override
    public final void serialize(WriterContext encoder, Object value) {
        DecodeHandler element = (DecodeHandler) value;
        element.getClass();
        // Rejects a non-JSON encoder before any branch is tried.
        JsonInternals.verifyJsonEncoder(encoder);
        if (element instanceof YieldMarker) {
            encoder.encodeSerializableValue(KeyBinding.INSTANCE, element);
            return;
        }
        if (element instanceof JsonArrayNode) {
            encoder.encodeSerializableValue(GamepadBinding.INSTANCE, element);
            return;
        }
        if (element instanceof JsonPrimitiveNode) {
            encoder.encodeSerializableValue(ControlBinding.INSTANCE, element);
            return;
        }
        // Reached only by an element of none of the three checked classes.
        WhenBranches.unreachable();
    }

    @Override
    public final Object deserialize(ReaderContext decoder) {
        JsonDecoder jsonDecoder = JsonInternals.asJsonDecoder(decoder);
        return jsonDecoder.decodeJsonElement();
    }

    @Override
    public final DescriptorType getDescriptor() {
        return JsonElementSerializer.descriptor;
    }
}
