// Stand-in for Compose runtime internals: a value handed to slot handlers.
package unnamed;

public class SlotSource {
    public Object value;
}
