// Stand-in for the kotlinx-serialization generated serializer ActionPayloadCodec (the payload type it serializes is not in the tree).
package unnamed;

public class ActionPayloadCodec implements ValueCodec {
    public static final ActionPayloadCodec INSTANCE = new ActionPayloadCodec();
}
