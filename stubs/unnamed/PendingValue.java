// Stand-in for a pending value with its completion listener (library internals, flattened).
package unnamed;

public class PendingValue {
    public TaskCompletionListener listener;
    public Object value;
}
