// Stand-in for the kotlinx-serialization generated serializer ChronometerMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class ChronometerMetricCodec implements ValueCodec {
    public static final ChronometerMetricCodec INSTANCE = new ChronometerMetricCodec();
}
