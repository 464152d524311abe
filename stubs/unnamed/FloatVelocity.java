// Stand-in for Compose animation's AnimationVector1D (animation-core, flattened).
package unnamed;

public class FloatVelocity {
    public final float value;

    public FloatVelocity(float value) {
        this.value = value;
    }
}
