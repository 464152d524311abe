// Stand-in for Compose animation's scalar spring spec (animation-core, flattened).
package unnamed;

public class ScalarSpec extends ValueAnimationSpec {
    public final float value;

    public ScalarSpec(float value) {
        this.value = value;
    }
}
