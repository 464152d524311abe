// Stand-in for the kotlinx-serialization generated serializer TimerMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class TimerMetricCodec implements ValueCodec {
    public static final TimerMetricCodec INSTANCE = new TimerMetricCodec();
}
