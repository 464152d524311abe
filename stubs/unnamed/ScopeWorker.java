// Stand-in for an animation/coroutine worker (Compose/coroutines internals, flattened): its spec and coroutine parts.
package unnamed;

/**
 * Frame methods ignore time and spec: zero duration, end as value, velocity passed back.
 */
public class ScopeWorker {
    public final ValueAnimationSpec spec;
    public Object counter;
    public Object scope;
    public Object action;
    public Object channel;

    public ScopeWorker(ValueAnimationSpec spec) {
        this.spec = spec;
    }

    public long measureFrame(AnimVector start, AnimVector end, AnimVector velocity) {
        return 0L;
    }

    public AnimVector transformFrame(AnimVector start, AnimVector end, AnimVector velocity) {
        return end;
    }

    public AnimVector transformFrameAt(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return end;
    }

    public AnimVector transformFrameOut(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return velocity;
    }
}
