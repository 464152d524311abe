/*
 * Listener2 adapter that ignores the event code and calls target.dispatch() for every event.
 */
package unnamed;

public final class TargetForwarder implements Listener2 {
    public final Target target;

    public TargetForwarder(Target target) {
        this.target = target;
    }

    @Override
    public final void onEvent(int i) {
        this.target.dispatch();
    }
}
