// Stand-in for Compose foundation's drag internals (flattened name): a float cell that holds the last applied offset.
package unnamed;

public class FloatHolder {
    public float value;
}
