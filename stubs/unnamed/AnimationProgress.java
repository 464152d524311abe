// Stand-in for Compose animation's animation scope (flattened name): the current value, whether it runs, and its cancel.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public class AnimationProgress {
    public final State value;
    public final MutableState running;
    public final Function0 cancel;

    public AnimationProgress(State value, MutableState running, Function0 cancel) {
        this.value = value;
        this.running = running;
        this.cancel = cancel;
    }
}
