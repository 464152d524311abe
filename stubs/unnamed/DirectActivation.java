// Stand-in for a direct activation of a target (library internals, flattened).
package unnamed;

public class DirectActivation extends Activation {
    public final Object target;

    public DirectActivation(Object target) {
        this.target = target;
    }
}
