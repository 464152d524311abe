/*
 * Resumption frame for ServerSettingsManager.applySettings: invokeSuspend stores the incoming
 * result, sets the sign bit of label, and re-enters applySettings with null and this frame.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public int label;
    public String value;
    public Object result;
    public final ServerSettingsManager coordinator;

    public SuspendContinuation4(ServerSettingsManager coordinator, Continuation2 continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.applySettings(null, this);
    }
}
