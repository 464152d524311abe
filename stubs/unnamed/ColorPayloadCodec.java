// Stand-in for the kotlinx-serialization generated serializer ColorPayloadCodec (the payload type it serializes is not in the tree).
package unnamed;

public class ColorPayloadCodec implements ValueCodec {
    public static final ColorPayloadCodec INSTANCE = new ColorPayloadCodec();
}
