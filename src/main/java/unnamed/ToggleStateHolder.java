/*
 * Holds an active flag that starts true, plus a listener and the enabled and interval values
 * copied from the config at construction. The holder passes itself to a new StateCallback.
 */
package unnamed;

public final class ToggleStateHolder {
    public final StateListener listener;
    public boolean active = true;
    public boolean enabled;
    public long interval;
    public final StateCallback callback;

    public ToggleStateHolder(StateListener listener, ToggleConfig config) {
        this.listener = listener;
        callback = new StateCallback(this);
        enabled = config.enabled;
        interval = config.interval;
    }

    /**
     * Acts only when the value changes: it stores the new value, then notifies the listener only
     * if enabled. With enabled false, the state still changes but no notification is sent.
     */
    public final void a(boolean value) {
        if (value != active) {
            active = value;
            if (enabled) listener.onStateChanged(value);
        }
    }
}
