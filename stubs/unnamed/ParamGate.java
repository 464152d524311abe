// Stand-in for an outside library's parameter gate (flattened): keeps the source it guards.
package unnamed;

public class ParamGate {
    public final Object source;

    public ParamGate(Object source) {
        this.source = source;
    }
}
