// Stand-in for the kotlinx-serialization generated serializer BasePayloadCodec (the payload type it serializes is not in the tree).
package unnamed;

public class BasePayloadCodec implements ValueCodec {
    public static final BasePayloadCodec INSTANCE = new BasePayloadCodec();
}
