// Stand-in for the kotlinx-serialization generated serializer TextPayloadCodec (the payload type it serializes is not in the tree).
package unnamed;

public class TextPayloadCodec implements ValueCodec {
    public static final TextPayloadCodec INSTANCE = new TextPayloadCodec();
}
