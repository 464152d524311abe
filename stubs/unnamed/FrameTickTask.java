// Stand-in for a frame ticker's coroutine body (Compose/animation internals, flattened).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class FrameTickTask implements Function2<Object, Object, Object> {
    public final LongBox elapsed;
    public final LongBox frameInterval;
    public final FrameTicker ticker;
    public final long now;

    public FrameTickTask(LongBox elapsed, LongBox frameInterval, FrameTicker ticker, long now, Continuation continuation) {
        this.elapsed = elapsed;
        this.frameInterval = frameInterval;
        this.ticker = ticker;
        this.now = now;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
