// Stand-in for a frame ticker (Compose/animation internals, flattened): a clock, a lock, a start time, a rate and a scope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public class FrameTicker {
    public Function0 clock;
    public final Object lock = new Object();
    public long startTime;
    public long frameRate;
    public CoroutineScope scope;
}
