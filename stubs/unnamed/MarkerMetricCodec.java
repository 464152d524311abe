// Stand-in for the kotlinx-serialization generated serializer MarkerMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class MarkerMetricCodec implements ValueCodec {
    public static final MarkerMetricCodec INSTANCE = new MarkerMetricCodec();
}
