// Stand-in for Compose's fling calculator state (foundation internals, flattened).
package unnamed;

public class FlingConfig {
    public final int kind;
    public float friction;
    public float physicalCoefficient;

    public FlingConfig(int kind) {
        this.kind = kind;
    }
}
