// Stand-in for an operation of a runner (library internals, flattened).
package unnamed;

public class Operation {
}
