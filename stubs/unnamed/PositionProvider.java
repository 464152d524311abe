// Stand-in for a provider of a position value (flattened internals).
package unnamed;

public class PositionProvider {
    public float value;

    public float getValue() {
        return value;
    }
}
