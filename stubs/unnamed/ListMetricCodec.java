// Stand-in for the kotlinx-serialization generated serializer ListMetricCodec (the payload type it serializes is not in the tree).
package unnamed;

public class ListMetricCodec implements ValueCodec {
    public static final ListMetricCodec INSTANCE = new ListMetricCodec();
}
