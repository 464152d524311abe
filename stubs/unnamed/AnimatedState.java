// Stand-in for Compose animation's AnimationState (animation-core, flattened): value, velocity, frame times and running flag.
package unnamed;

/**
 * All fields are final here; Compose's AnimationState changes them as its animation runs.
 */
public class AnimatedState {
    public static final class ValueState {
        public Object value;

        public ValueState(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }

    public final ValueState valueState;
    public final Object velocity;
    public final long lastFrameTime;
    public final long finishedTime;
    public final boolean running;

    public AnimatedState(Object value, Object velocity, long lastFrameTime, long finishedTime, boolean running) {
        this.valueState = new ValueState(value);
        this.velocity = velocity;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.running = running;
    }
}
