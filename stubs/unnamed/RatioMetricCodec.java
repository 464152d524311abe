// Stand-in for the kotlinx-serialization generated serializer RatioMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class RatioMetricCodec implements ValueCodec {
    public static final RatioMetricCodec INSTANCE = new RatioMetricCodec();
}
