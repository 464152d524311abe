// Stand-in for Compose animation's VectorizedAnimationSpec (animation-core internals, flattened): duration and values of a frame.
package unnamed;

public interface FrameSpec {
    default long measureFrame(AnimVector start, AnimVector end, AnimVector velocity) {
        return 0L;
    }

    default AnimVector transformFrame(AnimVector start, AnimVector end, AnimVector velocity) {
        return end;
    }

    default AnimVector transformFrameAt(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return end;
    }

    default AnimVector transformFrameOut(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return velocity;
    }
}
