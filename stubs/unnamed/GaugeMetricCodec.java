// Stand-in for the kotlinx-serialization generated serializer GaugeMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class GaugeMetricCodec implements ValueCodec {
    public static final GaugeMetricCodec INSTANCE = new GaugeMetricCodec();
}
