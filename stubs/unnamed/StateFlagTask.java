// Stand-in for the hot-updater library's request-state task (com.hotupdater, not served): kind 0 marks the state active, kind 1 inactive.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StateFlagTask implements Function0<Object> {
    public final NetworkRequestState state;
    public final int kind;

    public StateFlagTask(NetworkRequestState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.active.set(kind == 0);
        return Unit.INSTANCE;
    }
}
