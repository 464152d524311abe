// Stand-in for a reactive state with enabled and pending flags (library internals, flattened).
package unnamed;

public class ReactiveState {
    public boolean enabled;
    public boolean active;
    public boolean pending;
    public String key;
}
