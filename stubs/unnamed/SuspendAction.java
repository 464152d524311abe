// Stand-in for a library's suspend lambda (flattened name): kind picks the body; each body works on the payload.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SuspendAction implements Function2<Object, Object, Object> {
    public final RequestPayload payload;
    public final Object continuation;
    public final int kind;
    /** Whether a body has run. */
    public boolean ran;

    public SuspendAction(RequestPayload payload, Object continuation, int kind) {
        this.payload = payload;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ran = true;
        return Unit.INSTANCE;
    }
}
