// Stand-in for Compose animation's spring spec bound to a visibility threshold vector (animation-core, flattened).
package unnamed;

public class VectorBoundSpec extends ValueAnimationSpec {
    public final float value;
    public final AnimVector threshold;

    public VectorBoundSpec(float value, AnimVector threshold) {
        this.value = value;
        this.threshold = threshold;
    }
}
