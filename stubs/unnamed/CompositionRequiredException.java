// Stand-in for an error of a value that needs a Glance composition (glance internals, flattened).
package unnamed;

public class CompositionRequiredException extends IllegalStateException {
    public CompositionRequiredException(String message) {
        super(message);
    }
}
