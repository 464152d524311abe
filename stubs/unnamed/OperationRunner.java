// Stand-in for an operation runner (library internals, flattened).
package unnamed;

public class OperationRunner {
    public Object run(Operation operation) {
        return kotlin.Unit.INSTANCE;
    }
}
