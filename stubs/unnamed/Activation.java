// Stand-in for an activation (library internals, flattened).
package unnamed;

public class Activation {
}
