// Stand-in for a library's toggle-state callback (flattened name): holds the state holder it reports to.
package unnamed;

public final class StateCallback {
    public final ToggleStateHolder holder;

    public StateCallback(ToggleStateHolder holder) {
        this.holder = holder;
    }
}
