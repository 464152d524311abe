// Stand-in for the Compose-compiler restart lambda of the shaped icon box, a Glance component (compiled Compose, flattened).
package unnamed;

public final class ShapeBoxRestartLambda extends RestartLambda {
    public ShapeBoxRestartLambda(Object... args) {
        super(args);
    }
}
