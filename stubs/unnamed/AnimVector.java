// Stand-in for Compose animation's AnimationVector (animation-core, flattened): its components.
package unnamed;

public class AnimVector {
    public final float[] values;

    public AnimVector(float... values) {
        this.values = values;
    }
}
