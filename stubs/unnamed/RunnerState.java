// Stand-in for a runner's lifecycle states (library internals, flattened name).
package unnamed;

public enum RunnerState {
    Active, ShutDown
}
