// Stand-in for a protobuf-lite generated message's Builder (flattened name).
package unnamed;

public class BuilderImpl extends Builder {
    public BuilderImpl(Object defaultInstance, Object message) {
        super(defaultInstance, message);
    }
}
