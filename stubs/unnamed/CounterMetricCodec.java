// Stand-in for the kotlinx-serialization generated serializer CounterMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class CounterMetricCodec implements ValueCodec {
    public static final CounterMetricCodec INSTANCE = new CounterMetricCodec();
}
