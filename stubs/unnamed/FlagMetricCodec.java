// Stand-in for the kotlinx-serialization generated serializer FlagMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class FlagMetricCodec implements ValueCodec {
    public static final FlagMetricCodec INSTANCE = new FlagMetricCodec();
}
