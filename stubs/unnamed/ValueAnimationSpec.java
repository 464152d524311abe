// Stand-in for Compose animation's FloatAnimationSpec (animation-core, flattened).
package unnamed;

public class ValueAnimationSpec {
}
