// Stand-in for the kotlinx-serialization generated serializer ProgressPayloadCodec (the payload type it serializes is not in the tree).
package unnamed;

public class ProgressPayloadCodec implements ValueCodec {
    public static final ProgressPayloadCodec INSTANCE = new ProgressPayloadCodec();
}
